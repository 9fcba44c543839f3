/*
 * Wraps the act_praporlar_detail layout so callers reach its eight child views through typed final
 * fields. Both inflate methods end in bind, and bind can also be called directly on a root that
 * was inflated elsewhere. bind resolves every child by ID before the private constructor runs. A
 * returned binding therefore holds no null view, and a layout lacking one fails at bind time
 * rather than at first use. The root must be a FrameLayout because bind casts it.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActPraporlarDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActPraporlarDetailKayitlar;

  @NonNull
  public final CardView cwActPraporlarDetailResimler;

  @NonNull
  public final ImageView imgActPraporlarDetailBack;

  @NonNull
  public final ListView lvActPraporlarDetailResim;

  @NonNull
  public final ListView lvActPraporlarDetailZiyaret;

  @NonNull
  public final ProgressBar pbActRaporlarDetail;

  @NonNull
  public final TextView tvActZiyaretRapDetBrand;

  @NonNull
  public final TextView tvActZiyaretRapDetSta;

  private ActPraporlarDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActPraporlarDetailKayitlar, @NonNull CardView cwActPraporlarDetailResimler,
      @NonNull ImageView imgActPraporlarDetailBack, @NonNull ListView lvActPraporlarDetailResim,
      @NonNull ListView lvActPraporlarDetailZiyaret, @NonNull ProgressBar pbActRaporlarDetail,
      @NonNull TextView tvActZiyaretRapDetBrand, @NonNull TextView tvActZiyaretRapDetSta) {
    this.rootView = rootView;
    this.cwActPraporlarDetailKayitlar = cwActPraporlarDetailKayitlar;
    this.cwActPraporlarDetailResimler = cwActPraporlarDetailResimler;
    this.imgActPraporlarDetailBack = imgActPraporlarDetailBack;
    this.lvActPraporlarDetailResim = lvActPraporlarDetailResim;
    this.lvActPraporlarDetailZiyaret = lvActPraporlarDetailZiyaret;
    this.pbActRaporlarDetail = pbActRaporlarDetail;
    this.tvActZiyaretRapDetBrand = tvActZiyaretRapDetBrand;
    this.tvActZiyaretRapDetSta = tvActZiyaretRapDetSta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPraporlarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached nowhere; the
    // caller must place getRoot() in a hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPraporlarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the inflater returns the layout's own root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.act_praporlar_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPraporlarDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to that view's ID.
    // If only the ProgressBar were absent, the five earlier lookups succeed, id is
    // R.id.pb_act_raporlar_detail at the break, and the message ends with a name of the form
    // package:id/pb_act_raporlar_detail.
    missingId: {
      id = R.id.cw_act_praporlar_detail_kayitlar;
      CardView cwActPraporlarDetailKayitlar = rootView.findViewById(id);
      if (cwActPraporlarDetailKayitlar == null) {
        break missingId;
      }

      id = R.id.cw_act_praporlar_detail_resimler;
      CardView cwActPraporlarDetailResimler = rootView.findViewById(id);
      if (cwActPraporlarDetailResimler == null) {
        break missingId;
      }

      id = R.id.img_act_praporlar_detail_back;
      ImageView imgActPraporlarDetailBack = rootView.findViewById(id);
      if (imgActPraporlarDetailBack == null) {
        break missingId;
      }

      id = R.id.lv_act_praporlar_detail_resim;
      ListView lvActPraporlarDetailResim = rootView.findViewById(id);
      if (lvActPraporlarDetailResim == null) {
        break missingId;
      }

      id = R.id.lv_act_praporlar_detail_ziyaret;
      ListView lvActPraporlarDetailZiyaret = rootView.findViewById(id);
      if (lvActPraporlarDetailZiyaret == null) {
        break missingId;
      }

      id = R.id.pb_act_raporlar_detail;
      ProgressBar pbActRaporlarDetail = rootView.findViewById(id);
      if (pbActRaporlarDetail == null) {
        break missingId;
      }

      id = R.id.tv_act_ziyaret_rap_det_brand;
      TextView tvActZiyaretRapDetBrand = rootView.findViewById(id);
      if (tvActZiyaretRapDetBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_ziyaret_rap_det_sta;
      TextView tvActZiyaretRapDetSta = rootView.findViewById(id);
      if (tvActZiyaretRapDetSta == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all eight
      // children were found.
      return new ActPraporlarDetailBinding((FrameLayout) rootView, cwActPraporlarDetailKayitlar,
          cwActPraporlarDetailResimler, imgActPraporlarDetailBack, lvActPraporlarDetailResim,
          lvActPraporlarDetailZiyaret, pbActRaporlarDetail, tvActZiyaretRapDetBrand,
          tvActZiyaretRapDetSta);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
