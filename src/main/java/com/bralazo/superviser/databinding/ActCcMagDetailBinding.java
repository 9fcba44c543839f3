/*
 * Holds typed references to the views of the act_cc_mag_detail layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate methods inflate the layout and pass
 * its root to bind. bind looks up six views by id, stops at the first one that is absent, and
 * builds an instance only when all six are found. getRoot returns the same view bind received, so
 * the layout's root must be a FrameLayout or bind fails on the cast.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActCcMagDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActCcmagDetBack;

  @NonNull
  public final ProgressBar pbActCcPerDet;

  @NonNull
  public final RecyclerView recyclerViewActCcMagDet;

  @NonNull
  public final TextView tvActCcMagDetDates;

  @NonNull
  public final TextView tvActCcmagDetBrand;

  @NonNull
  public final TextView tvActCcmagStaName;

  private ActCcMagDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgActCcmagDetBack, @NonNull ProgressBar pbActCcPerDet,
      @NonNull RecyclerView recyclerViewActCcMagDet, @NonNull TextView tvActCcMagDetDates,
      @NonNull TextView tvActCcmagDetBrand, @NonNull TextView tvActCcmagStaName) {
    this.rootView = rootView;
    this.imgActCcmagDetBack = imgActCcmagDetBack;
    this.pbActCcPerDet = pbActCcPerDet;
    this.recyclerViewActCcMagDet = recyclerViewActCcMagDet;
    this.tvActCcMagDetDates = tvActCcMagDetDates;
    this.tvActCcmagDetBrand = tvActCcmagDetBrand;
    this.tvActCcmagStaName = tvActCcmagStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCcMagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from, so
    // layout_* attributes on the root are ignored until some parent adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCcMagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, and bind needs that root. A
    // non-null parent still lets the inflater create matching LayoutParams. If attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.act_cc_mag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCcMagDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    // For example, if the image and progress bar are found but the RecyclerView is not, id is
    // R.id.recyclerView_act_cc_mag_det when control reaches the throw.
    missingId: {
      id = R.id.imgActCcmagDetBack;
      // findViewById searches rootView and all of its descendants. If the view with this id has
      // another type, the assignment throws ClassCastException instead of returning null.
      ImageView imgActCcmagDetBack = rootView.findViewById(id);
      if (imgActCcmagDetBack == null) {
        break missingId;
      }

      id = R.id.pb_act_cc_per_det;
      ProgressBar pbActCcPerDet = rootView.findViewById(id);
      if (pbActCcPerDet == null) {
        break missingId;
      }

      id = R.id.recyclerView_act_cc_mag_det;
      RecyclerView recyclerViewActCcMagDet = rootView.findViewById(id);
      if (recyclerViewActCcMagDet == null) {
        break missingId;
      }

      id = R.id.tv_act_cc_mag_det_dates;
      TextView tvActCcMagDetDates = rootView.findViewById(id);
      if (tvActCcMagDetDates == null) {
        break missingId;
      }

      id = R.id.tv_act_ccmag_det_brand;
      TextView tvActCcmagDetBrand = rootView.findViewById(id);
      if (tvActCcmagDetBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_ccmag_sta_name;
      TextView tvActCcmagStaName = rootView.findViewById(id);
      if (tvActCcmagStaName == null) {
        break missingId;
      }

      return new ActCcMagDetailBinding((FrameLayout) rootView, imgActCcmagDetBack, pbActCcPerDet,
          recyclerViewActCcMagDet, tvActCcMagDetDates, tvActCcmagDetBrand, tvActCcmagStaName);
    }
    // getResourceName gives the full package:type/name form for the message. It throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
