/*
 * Binds the act_rap_cus_detail layout, giving callers typed final references to its two cards,
 * back image, two list views, progress bar and two text views. inflate creates the tree without
 * attaching it through the inflater, optionally adds it to a parent, and then calls bind. bind
 * finds every child by ID and builds the binding only when none is missing. A missing child stops
 * bind with a NullPointerException naming the first absent ID in lookup order.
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

public final class ActRapCusDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActRapCusDetKayitlar;

  @NonNull
  public final CardView cwActRapCusDetResimler;

  @NonNull
  public final ImageView imgActRapCusDetBack;

  @NonNull
  public final ListView lvActRapCusDetKayit;

  @NonNull
  public final ListView lvActRapCusDetResim;

  @NonNull
  public final ProgressBar pbActRapCusDet;

  @NonNull
  public final TextView tvActRapCusDetBrand;

  @NonNull
  public final TextView tvActRapCusDetStaName;

  private ActRapCusDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActRapCusDetKayitlar, @NonNull CardView cwActRapCusDetResimler,
      @NonNull ImageView imgActRapCusDetBack, @NonNull ListView lvActRapCusDetKayit,
      @NonNull ListView lvActRapCusDetResim, @NonNull ProgressBar pbActRapCusDet,
      @NonNull TextView tvActRapCusDetBrand, @NonNull TextView tvActRapCusDetStaName) {
    this.rootView = rootView;
    this.cwActRapCusDetKayitlar = cwActRapCusDetKayitlar;
    this.cwActRapCusDetResimler = cwActRapCusDetResimler;
    this.imgActRapCusDetBack = imgActRapCusDetBack;
    this.lvActRapCusDetKayit = lvActRapCusDetKayit;
    this.lvActRapCusDetResim = lvActRapCusDetResim;
    this.pbActRapCusDet = pbActRapCusDet;
    this.tvActRapCusDetBrand = tvActRapCusDetBrand;
    this.tvActRapCusDetStaName = tvActRapCusDetStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRapCusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and the caller decides
    // where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRapCusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the inflater
    // still returns the layout's root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.act_rap_cus_detail, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRapCusDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Traced case: if tv_act_rap_cus_det_brand is missing, six lookups succeed. The seventh sets
    // id to R.id.tv_act_rap_cus_det_brand and breaks, the last lookup never runs, and the message
    // names that ID.
    missingId: {
      id = R.id.cw_act_rap_cus_det_kayitlar;
      CardView cwActRapCusDetKayitlar = rootView.findViewById(id);
      if (cwActRapCusDetKayitlar == null) {
        break missingId;
      }

      id = R.id.cw_act_rap_cus_det_resimler;
      CardView cwActRapCusDetResimler = rootView.findViewById(id);
      if (cwActRapCusDetResimler == null) {
        break missingId;
      }

      id = R.id.img_act_rap_cus_det_back;
      ImageView imgActRapCusDetBack = rootView.findViewById(id);
      if (imgActRapCusDetBack == null) {
        break missingId;
      }

      id = R.id.lv_act_rap_cus_det_kayit;
      ListView lvActRapCusDetKayit = rootView.findViewById(id);
      if (lvActRapCusDetKayit == null) {
        break missingId;
      }

      id = R.id.lv_act_rap_cus_det_resim;
      ListView lvActRapCusDetResim = rootView.findViewById(id);
      if (lvActRapCusDetResim == null) {
        break missingId;
      }

      id = R.id.pb_act_rap_cus_det;
      ProgressBar pbActRapCusDet = rootView.findViewById(id);
      if (pbActRapCusDet == null) {
        break missingId;
      }

      id = R.id.tv_act_rap_cus_det_brand;
      // The generic findViewById result is cast to TextView at this assignment, so a non-TextView
      // carrying this ID throws ClassCastException rather than the missing-view message.
      TextView tvActRapCusDetBrand = rootView.findViewById(id);
      if (tvActRapCusDetBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_rap_cus_det_sta_name;
      TextView tvActRapCusDetStaName = rootView.findViewById(id);
      if (tvActRapCusDetStaName == null) {
        break missingId;
      }

      return new ActRapCusDetailBinding((FrameLayout) rootView, cwActRapCusDetKayitlar,
          cwActRapCusDetResimler, imgActRapCusDetBack, lvActRapCusDetKayit, lvActRapCusDetResim,
          pbActRapCusDet, tvActRapCusDetBrand, tvActRapCusDetStaName);
    }
    // id still holds the failed lookup's ID; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
