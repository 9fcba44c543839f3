/*
 * Holds typed references to every view of the act_aadd_magaza layout so callers reach each widget
 * through a final field instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind finds the seventeen child views by id, throws at the first one that
 * is absent, and only then calls the private constructor. bind can also wrap a tree that was
 * inflated elsewhere. The root has to be a FrameLayout, and getRoot hands it out as the screen
 * content.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActAaddMagazaBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActAaddMagKaydet;

  @NonNull
  public final EditText etActAaddMagAd;

  @NonNull
  public final EditText etActAaddMagAdres;

  @NonNull
  public final EditText etActAaddMagBolge;

  /**
   * Typed as TextView although named like the EditText fields around it, so callers get only
   * TextView methods here; an EditText found under this id would still pass bind, since EditText
   * extends TextView.
   */
  @NonNull
  public final TextView etActAaddMagId;

  @NonNull
  public final EditText etActAaddMagIlce;

  @NonNull
  public final ImageView imgActAaddMagBack;

  @NonNull
  public final ProgressBar progresbasrActAaddMagaza;

  @NonNull
  public final Spinner spinnerActAaddMagCity;

  @NonNull
  public final Spinner spinnerActAaddMagMagType;

  @NonNull
  public final TextView tvActAaddMagAd;

  @NonNull
  public final TextView tvActAaddMagAdres;

  @NonNull
  public final TextView tvActAaddMagBolge;

  @NonNull
  public final TextView tvActAaddMagId;

  @NonNull
  public final TextView tvActAaddMagIlce;

  @NonNull
  public final TextView tvActAaddMagMagGr;

  @NonNull
  public final TextView tvActAaddMagSehir;

  /**
   * Private, so an instance exists only after bind has found every view; each argument is stored
   * unchanged in the field of the same name.
   */
  private ActAaddMagazaBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActAaddMagKaydet,
      @NonNull EditText etActAaddMagAd, @NonNull EditText etActAaddMagAdres,
      @NonNull EditText etActAaddMagBolge, @NonNull TextView etActAaddMagId,
      @NonNull EditText etActAaddMagIlce, @NonNull ImageView imgActAaddMagBack,
      @NonNull ProgressBar progresbasrActAaddMagaza, @NonNull Spinner spinnerActAaddMagCity,
      @NonNull Spinner spinnerActAaddMagMagType, @NonNull TextView tvActAaddMagAd,
      @NonNull TextView tvActAaddMagAdres, @NonNull TextView tvActAaddMagBolge,
      @NonNull TextView tvActAaddMagId, @NonNull TextView tvActAaddMagIlce,
      @NonNull TextView tvActAaddMagMagGr, @NonNull TextView tvActAaddMagSehir) {
    this.rootView = rootView;
    this.cwActAaddMagKaydet = cwActAaddMagKaydet;
    this.etActAaddMagAd = etActAaddMagAd;
    this.etActAaddMagAdres = etActAaddMagAdres;
    this.etActAaddMagBolge = etActAaddMagBolge;
    this.etActAaddMagId = etActAaddMagId;
    this.etActAaddMagIlce = etActAaddMagIlce;
    this.imgActAaddMagBack = imgActAaddMagBack;
    this.progresbasrActAaddMagaza = progresbasrActAaddMagaza;
    this.spinnerActAaddMagCity = spinnerActAaddMagCity;
    this.spinnerActAaddMagMagType = spinnerActAaddMagMagType;
    this.tvActAaddMagAd = tvActAaddMagAd;
    this.tvActAaddMagAdres = tvActAaddMagAdres;
    this.tvActAaddMagBolge = tvActAaddMagBolge;
    this.tvActAaddMagId = tvActAaddMagId;
    this.tvActAaddMagIlce = tvActAaddMagIlce;
    this.tvActAaddMagMagGr = tvActAaddMagMagGr;
    this.tvActAaddMagSehir = tvActAaddMagSehir;
  }

  /**
   * Returns the outermost view of the layout, the one bind was given; a caller can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so LayoutInflater builds no layout parameters from the root
   * element's XML attributes until the view is added to some parent.
   */
  @NonNull
  public static ActAaddMagazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true; parent is still passed so the root's XML layout parameters are built
   * for that parent type. When attachToParent is true, parent must not be null, or the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActAaddMagazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_aadd_magaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView and returns the match cast to the
   * variable's type, so a view with the right id but another class throws ClassCastException at
   * that assignment instead of breaking out.
   */
  @NonNull
  public static ActAaddMagazaBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cw_act_aadd_mag_kaydet;
      CardView cwActAaddMagKaydet = rootView.findViewById(id);
      if (cwActAaddMagKaydet == null) {
        break missingId;
      }

      id = R.id.et_act_aadd_mag_ad;
      EditText etActAaddMagAd = rootView.findViewById(id);
      if (etActAaddMagAd == null) {
        break missingId;
      }

      id = R.id.et_act_aadd_mag_adres;
      EditText etActAaddMagAdres = rootView.findViewById(id);
      if (etActAaddMagAdres == null) {
        break missingId;
      }

      id = R.id.et_act_aadd_mag_bolge;
      EditText etActAaddMagBolge = rootView.findViewById(id);
      if (etActAaddMagBolge == null) {
        break missingId;
      }

      id = R.id.et_act_aadd_mag_id;
      TextView etActAaddMagId = rootView.findViewById(id);
      if (etActAaddMagId == null) {
        break missingId;
      }

      id = R.id.et_act_aadd_mag_ilce;
      EditText etActAaddMagIlce = rootView.findViewById(id);
      if (etActAaddMagIlce == null) {
        break missingId;
      }

      id = R.id.img_act_aadd_mag_back;
      ImageView imgActAaddMagBack = rootView.findViewById(id);
      if (imgActAaddMagBack == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_aadd_magaza;
      ProgressBar progresbasrActAaddMagaza = rootView.findViewById(id);
      if (progresbasrActAaddMagaza == null) {
        break missingId;
      }

      id = R.id.spinner_act_aadd_mag_city;
      Spinner spinnerActAaddMagCity = rootView.findViewById(id);
      if (spinnerActAaddMagCity == null) {
        break missingId;
      }

      id = R.id.spinner_act_aadd_mag_mag_type;
      Spinner spinnerActAaddMagMagType = rootView.findViewById(id);
      if (spinnerActAaddMagMagType == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_mag_ad;
      TextView tvActAaddMagAd = rootView.findViewById(id);
      if (tvActAaddMagAd == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_mag_adres;
      TextView tvActAaddMagAdres = rootView.findViewById(id);
      if (tvActAaddMagAdres == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_mag_bolge;
      TextView tvActAaddMagBolge = rootView.findViewById(id);
      if (tvActAaddMagBolge == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_mag_id;
      TextView tvActAaddMagId = rootView.findViewById(id);
      if (tvActAaddMagId == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_mag_ilce;
      TextView tvActAaddMagIlce = rootView.findViewById(id);
      if (tvActAaddMagIlce == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_mag_mag_gr;
      TextView tvActAaddMagMagGr = rootView.findViewById(id);
      if (tvActAaddMagMagGr == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_mag_sehir;
      TextView tvActAaddMagSehir = rootView.findViewById(id);
      if (tvActAaddMagSehir == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the given root is not a FrameLayout, and that check happens only after every lookup has
      // run.
      return new ActAaddMagazaBinding((FrameLayout) rootView, cwActAaddMagKaydet, etActAaddMagAd,
          etActAaddMagAdres, etActAaddMagBolge, etActAaddMagId, etActAaddMagIlce, imgActAaddMagBack,
          progresbasrActAaddMagaza, spinnerActAaddMagCity, spinnerActAaddMagMagType, tvActAaddMagAd,
          tvActAaddMagAdres, tvActAaddMagBolge, tvActAaddMagId, tvActAaddMagIlce, tvActAaddMagMagGr,
          tvActAaddMagSehir);
    }
    // Turns the id left from the failed step into its full resource name. If
    // spinner_act_aadd_mag_city is absent, the first eight lookups pass and the ninth breaks out,
    // so the message names that id even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
