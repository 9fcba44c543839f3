/*
 * Gives typed access to the nine views of the act_local_detail layout. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up each view by id and stops at the
 * first one that is absent, throwing NullPointerException with that id's resource name. Otherwise
 * it hands all nine views to the private constructor, so a returned binding has every field set
 * and its root already cast to FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActLocalDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActLocalDetailKayitlar;

  @NonNull
  public final CardView cwActLocalDetailResimler;

  @NonNull
  public final ImageView imgActPraporlarDetailBack;

  /**
   * lvActLocalDetailResim and lvActLocalDetailZiyaret are two separate ListViews. bind checks each
   * only for null and type, so if their ids were swapped in the layout it would not notice.
   */
  @NonNull
  public final ListView lvActLocalDetailResim;

  @NonNull
  public final ListView lvActLocalDetailZiyaret;

  @NonNull
  public final ProgressBar pbActRaporlarDetail;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final TextView tvActLocalRapDetBrand;

  @NonNull
  public final TextView tvActLocalRapDetSta;

  /**
   * Private, so a binding can exist only after bind has confirmed every view; the arguments are
   * stored as given.
   */
  private ActLocalDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActLocalDetailKayitlar, @NonNull CardView cwActLocalDetailResimler,
      @NonNull ImageView imgActPraporlarDetailBack, @NonNull ListView lvActLocalDetailResim,
      @NonNull ListView lvActLocalDetailZiyaret, @NonNull ProgressBar pbActRaporlarDetail,
      @NonNull RecyclerView recyclerViewLocal, @NonNull TextView tvActLocalRapDetBrand,
      @NonNull TextView tvActLocalRapDetSta) {
    this.rootView = rootView;
    this.cwActLocalDetailKayitlar = cwActLocalDetailKayitlar;
    this.cwActLocalDetailResimler = cwActLocalDetailResimler;
    this.imgActPraporlarDetailBack = imgActPraporlarDetailBack;
    this.lvActLocalDetailResim = lvActLocalDetailResim;
    this.lvActLocalDetailZiyaret = lvActLocalDetailZiyaret;
    this.pbActRaporlarDetail = pbActRaporlarDetail;
    this.recyclerViewLocal = recyclerViewLocal;
    this.tvActLocalRapDetBrand = tvActLocalRapDetBrand;
    this.tvActLocalRapDetSta = tvActLocalRapDetSta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLocalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLocalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. With a non-null parent the root still gets
    // LayoutParams of the parent's type; with a null parent it gets none.
    View root = inflater.inflate(R.layout.act_local_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLocalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw; a complete set of views
    // leaves through the return inside it.
    missingId: {
      id = R.id.cw_act_local_detail_kayitlar;
      // If cw_act_local_detail_kayitlar is absent, the search ends here and the later ids are
      // never looked up.
      CardView cwActLocalDetailKayitlar = rootView.findViewById(id);
      if (cwActLocalDetailKayitlar == null) {
        break missingId;
      }

      id = R.id.cw_act_local_detail_resimler;
      CardView cwActLocalDetailResimler = rootView.findViewById(id);
      if (cwActLocalDetailResimler == null) {
        break missingId;
      }

      id = R.id.img_act_praporlar_detail_back;
      ImageView imgActPraporlarDetailBack = rootView.findViewById(id);
      if (imgActPraporlarDetailBack == null) {
        break missingId;
      }

      id = R.id.lv_act_local_detail_resim;
      ListView lvActLocalDetailResim = rootView.findViewById(id);
      if (lvActLocalDetailResim == null) {
        break missingId;
      }

      id = R.id.lv_act_local_detail_ziyaret;
      ListView lvActLocalDetailZiyaret = rootView.findViewById(id);
      if (lvActLocalDetailZiyaret == null) {
        break missingId;
      }

      id = R.id.pb_act_raporlar_detail;
      ProgressBar pbActRaporlarDetail = rootView.findViewById(id);
      if (pbActRaporlarDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView_local;
      RecyclerView recyclerViewLocal = rootView.findViewById(id);
      if (recyclerViewLocal == null) {
        break missingId;
      }

      id = R.id.tv_act_local_rap_det_brand;
      TextView tvActLocalRapDetBrand = rootView.findViewById(id);
      if (tvActLocalRapDetBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_local_rap_det_sta;
      TextView tvActLocalRapDetSta = rootView.findViewById(id);
      if (tvActLocalRapDetSta == null) {
        break missingId;
      }

      // A layout whose top view is not a FrameLayout fails here with ClassCastException, after all
      // nine lookups have passed.
      return new ActLocalDetailBinding((FrameLayout) rootView, cwActLocalDetailKayitlar,
          cwActLocalDetailResimler, imgActPraporlarDetailBack, lvActLocalDetailResim,
          lvActLocalDetailZiyaret, pbActRaporlarDetail, recyclerViewLocal, tvActLocalRapDetBrand,
          tvActLocalRapDetSta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name. For example, if the seventh lookup
    // returned null, it reads Missing required view with ID:
    // com.bralazo.superviser:id/recyclerView_local.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
