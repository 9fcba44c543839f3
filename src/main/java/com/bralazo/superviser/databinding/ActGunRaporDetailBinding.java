/*
 * Binds the act_gun_rapor_detail layout, holding twelve of its views in public fields: two list
 * views, a set of cards, a popup area with its image and two cards, a progress bar and two text
 * views. The overloaded inflate methods create the tree and pass its root to bind. bind can also
 * be called alone on a tree that was inflated elsewhere. bind resolves each id in turn and gives
 * up at the first missing one. It reports that id by resource name in a NullPointerException, so
 * the binding is either fully populated or not created at all.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActGunRaporDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActGunRapDetKayitlar;

  @NonNull
  public final CardView cwActGunRapDetResimler;

  @NonNull
  public final CardView cwActGunRapDetailPopupSil;

  @NonNull
  public final CardView cwActGunRapDetailPopupTamam;

  @NonNull
  public final ImageView imgActGunRapDetBack;

  @NonNull
  public final ImageView imgActGunRapDetayPopup;

  /**
   * The container of the popup views (imgActGunRapDetayPopup and the two popup cards). It is bound
   * like any other field, so it must exist in the tree even while it is hidden.
   */
  @NonNull
  public final LinearLayout linlayActGunRapDetayPopup;

  /**
   * The two list views are separate fields. Each one needs its own adapter from the host, because
   * the binding only holds the references.
   */
  @NonNull
  public final ListView lvActGunRapDetKayit;

  @NonNull
  public final ListView lvActGunRapDetResim;

  @NonNull
  public final ProgressBar pbActGunRapDet;

  @NonNull
  public final TextView tvActGunRapDetBrand;

  @NonNull
  public final TextView tvActGunRapDetStaName;

  /**
   * Argument order matches the field order; since many of them share a type (four cards, two
   * images, two lists), swapping two would still compile, so order matters when editing.
   */
  private ActGunRaporDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActGunRapDetKayitlar, @NonNull CardView cwActGunRapDetResimler,
      @NonNull CardView cwActGunRapDetailPopupSil, @NonNull CardView cwActGunRapDetailPopupTamam,
      @NonNull ImageView imgActGunRapDetBack, @NonNull ImageView imgActGunRapDetayPopup,
      @NonNull LinearLayout linlayActGunRapDetayPopup, @NonNull ListView lvActGunRapDetKayit,
      @NonNull ListView lvActGunRapDetResim, @NonNull ProgressBar pbActGunRapDet,
      @NonNull TextView tvActGunRapDetBrand, @NonNull TextView tvActGunRapDetStaName) {
    this.rootView = rootView;
    this.cwActGunRapDetKayitlar = cwActGunRapDetKayitlar;
    this.cwActGunRapDetResimler = cwActGunRapDetResimler;
    this.cwActGunRapDetailPopupSil = cwActGunRapDetailPopupSil;
    this.cwActGunRapDetailPopupTamam = cwActGunRapDetailPopupTamam;
    this.imgActGunRapDetBack = imgActGunRapDetBack;
    this.imgActGunRapDetayPopup = imgActGunRapDetayPopup;
    this.linlayActGunRapDetayPopup = linlayActGunRapDetayPopup;
    this.lvActGunRapDetKayit = lvActGunRapDetKayit;
    this.lvActGunRapDetResim = lvActGunRapDetResim;
    this.pbActGunRapDet = pbActGunRapDet;
    this.tvActGunRapDetBrand = tvActGunRapDetBrand;
    this.tvActGunRapDetStaName = tvActGunRapDetStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGunRaporDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller owns placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGunRaporDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below so that it
    // takes place exactly once and only on request.
    View root = inflater.inflate(R.layout.act_gun_rapor_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGunRaporDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups sets which id the error reports when several are missing. For
      // example, if the kayitlar card and both list views are absent, only
      // cw_act_gun_rap_det_kayitlar is named.
      id = R.id.cw_act_gun_rap_det_kayitlar;
      CardView cwActGunRapDetKayitlar = (CardView) rootView.findViewById(id);
      if (cwActGunRapDetKayitlar == null) {
        break missingId;
      }

      id = R.id.cw_act_gun_rap_det_resimler;
      CardView cwActGunRapDetResimler = (CardView) rootView.findViewById(id);
      if (cwActGunRapDetResimler == null) {
        break missingId;
      }

      id = R.id.cw_act_gun_rap_detail_popup_sil;
      CardView cwActGunRapDetailPopupSil = (CardView) rootView.findViewById(id);
      if (cwActGunRapDetailPopupSil == null) {
        break missingId;
      }

      id = R.id.cw_act_gun_rap_detail_popup_tamam;
      CardView cwActGunRapDetailPopupTamam = (CardView) rootView.findViewById(id);
      if (cwActGunRapDetailPopupTamam == null) {
        break missingId;
      }

      id = R.id.img_act_gun_rap_det_back;
      ImageView imgActGunRapDetBack = (ImageView) rootView.findViewById(id);
      if (imgActGunRapDetBack == null) {
        break missingId;
      }

      id = R.id.img_act_gun_rap_detay_popup;
      ImageView imgActGunRapDetayPopup = (ImageView) rootView.findViewById(id);
      if (imgActGunRapDetayPopup == null) {
        break missingId;
      }

      // The popup container is required just like the visible views; a layout without it fails
      // here even if the popup is never shown.
      id = R.id.linlay_act_gun_rap_detay_popup;
      LinearLayout linlayActGunRapDetayPopup = (LinearLayout) rootView.findViewById(id);
      if (linlayActGunRapDetayPopup == null) {
        break missingId;
      }

      id = R.id.lv_act_gun_rap_det_kayit;
      ListView lvActGunRapDetKayit = (ListView) rootView.findViewById(id);
      if (lvActGunRapDetKayit == null) {
        break missingId;
      }

      id = R.id.lv_act_gun_rap_det_resim;
      ListView lvActGunRapDetResim = (ListView) rootView.findViewById(id);
      if (lvActGunRapDetResim == null) {
        break missingId;
      }

      id = R.id.pb_act_gun_rap_det;
      ProgressBar pbActGunRapDet = (ProgressBar) rootView.findViewById(id);
      if (pbActGunRapDet == null) {
        break missingId;
      }

      id = R.id.tv_act_gun_rap_det_brand;
      TextView tvActGunRapDetBrand = (TextView) rootView.findViewById(id);
      if (tvActGunRapDetBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_gun_rap_det_sta_name;
      TextView tvActGunRapDetStaName = (TextView) rootView.findViewById(id);
      if (tvActGunRapDetStaName == null) {
        break missingId;
      }

      // Every local is known to be non-null at this point. Only the FrameLayout cast of the root
      // can still fail, with ClassCastException.
      return new ActGunRaporDetailBinding((FrameLayout) rootView, cwActGunRapDetKayitlar,
          cwActGunRapDetResimler, cwActGunRapDetailPopupSil, cwActGunRapDetailPopupTamam,
          imgActGunRapDetBack, imgActGunRapDetayPopup, linlayActGunRapDetayPopup,
          lvActGunRapDetKayit, lvActGunRapDetResim, pbActGunRapDet, tvActGunRapDetBrand,
          tvActGunRapDetStaName);
    }
    // id still holds the last value assigned before the break, which is the first view that was
    // not found. getResourceName gives its full name, such as the package, type id and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
