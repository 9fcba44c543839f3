/*
 * Binds the act_satis_noktalari layout, exposing its card, back image, list view and two spinners
 * as final fields. inflate builds the tree and defers to bind, which finds all five children by ID
 * before the private constructor stores them, so an instance never holds a null view. The first
 * child not found ends bind with a NullPointerException naming its ID.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActSatisNoktalariBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActSatisnoktlariGetir;

  @NonNull
  public final ImageView imgActSatisnoktalariBack;

  @NonNull
  public final ListView lvActSatisnoktlari;

  @NonNull
  public final Spinner spinnerActSatisnoktlariCity;

  @NonNull
  public final Spinner spinnerActSatisnoktlariTown;

  private ActSatisNoktalariBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActSatisnoktlariGetir, @NonNull ImageView imgActSatisnoktalariBack,
      @NonNull ListView lvActSatisnoktlari, @NonNull Spinner spinnerActSatisnoktlariCity,
      @NonNull Spinner spinnerActSatisnoktlariTown) {
    this.rootView = rootView;
    this.cwActSatisnoktlariGetir = cwActSatisnoktlariGetir;
    this.imgActSatisnoktalariBack = imgActSatisnoktalariBack;
    this.lvActSatisnoktlari = lvActSatisnoktlari;
    this.spinnerActSatisnoktlariCity = spinnerActSatisnoktlariCity;
    this.spinnerActSatisnoktlariTown = spinnerActSatisnoktlariTown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSatisNoktalariBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSatisNoktalariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.act_satis_noktalari, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSatisNoktalariBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks here with id unchanged. If only the town spinner is missing, four
    // lookups succeed, id is R.id.spinner_act_satisnoktlari_town, and the message names it.
    missingId: {
      id = R.id.cw_act_satisnoktlari_getir;
      CardView cwActSatisnoktlariGetir = rootView.findViewById(id);
      if (cwActSatisnoktlariGetir == null) {
        break missingId;
      }

      id = R.id.img_act_satisnoktalari_back;
      ImageView imgActSatisnoktalariBack = rootView.findViewById(id);
      if (imgActSatisnoktalariBack == null) {
        break missingId;
      }

      id = R.id.lv_act_satisnoktlari;
      ListView lvActSatisnoktlari = rootView.findViewById(id);
      if (lvActSatisnoktlari == null) {
        break missingId;
      }

      id = R.id.spinner_act_satisnoktlari_city;
      Spinner spinnerActSatisnoktlariCity = rootView.findViewById(id);
      if (spinnerActSatisnoktlariCity == null) {
        break missingId;
      }

      id = R.id.spinner_act_satisnoktlari_town;
      Spinner spinnerActSatisnoktlariTown = rootView.findViewById(id);
      if (spinnerActSatisnoktlariTown == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is a different view type.
      return new ActSatisNoktalariBinding((FrameLayout) rootView, cwActSatisnoktlariGetir,
          imgActSatisnoktalariBack, lvActSatisnoktlari, spinnerActSatisnoktlariCity,
          spinnerActSatisnoktlariTown);
    }
    // getResourceName renders the failing int ID as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
