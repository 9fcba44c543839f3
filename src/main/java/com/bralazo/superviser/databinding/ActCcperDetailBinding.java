/*
 * Wraps the act_ccper_detail layout in six typed fields: a back image, a progress bar, a
 * RecyclerView and three text views. Either inflate method inflates the layout and passes the root
 * to bind. bind finds each view by id, builds the instance only if all six exist, and otherwise
 * throws naming the first missing id. getRoot returns the FrameLayout root handed to bind.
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

public final class ActCcperDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActCcperDetBack;

  @NonNull
  public final ProgressBar pbActCcperDet;

  @NonNull
  public final RecyclerView recyclerViewActCcperDet;

  @NonNull
  public final TextView tvActCcperDetBrand;

  @NonNull
  public final TextView tvActCcperDetDates;

  @NonNull
  public final TextView tvActCcperUser;

  private ActCcperDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgActCcperDetBack, @NonNull ProgressBar pbActCcperDet,
      @NonNull RecyclerView recyclerViewActCcperDet, @NonNull TextView tvActCcperDetBrand,
      @NonNull TextView tvActCcperDetDates, @NonNull TextView tvActCcperUser) {
    this.rootView = rootView;
    this.imgActCcperDetBack = imgActCcperDetBack;
    this.pbActCcperDet = pbActCcperDet;
    this.recyclerViewActCcperDet = recyclerViewActCcperDet;
    this.tvActCcperDetBrand = tvActCcperDetBrand;
    this.tvActCcperDetDates = tvActCcperDetDates;
    this.tvActCcperUser = tvActCcperUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCcperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCcperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, which bind needs. The
    // parent is still used to generate LayoutParams. Attaching is done by hand below, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_ccper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCcperDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so on a break it still holds the missing view's id. For
    // example, if the first five views resolve but tv_act_ccper_user does not, id is
    // R.id.tv_act_ccper_user and the thrown message names it.
    missingId: {
      id = R.id.imgActCcperDetBack;
      ImageView imgActCcperDetBack = rootView.findViewById(id);
      if (imgActCcperDetBack == null) {
        break missingId;
      }

      id = R.id.pb_act_ccper_det;
      ProgressBar pbActCcperDet = rootView.findViewById(id);
      if (pbActCcperDet == null) {
        break missingId;
      }

      id = R.id.recyclerView_act_ccper_det;
      RecyclerView recyclerViewActCcperDet = rootView.findViewById(id);
      if (recyclerViewActCcperDet == null) {
        break missingId;
      }

      id = R.id.tv_act_ccper_det_brand;
      TextView tvActCcperDetBrand = rootView.findViewById(id);
      if (tvActCcperDetBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_ccper_det_dates;
      TextView tvActCcperDetDates = rootView.findViewById(id);
      if (tvActCcperDetDates == null) {
        break missingId;
      }

      id = R.id.tv_act_ccper_user;
      // findViewById walks rootView and its descendants. If two views share this id, it returns
      // the first match it encounters.
      TextView tvActCcperUser = rootView.findViewById(id);
      if (tvActCcperUser == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ActCcperDetailBinding((FrameLayout) rootView, imgActCcperDetBack, pbActCcperDet,
          recyclerViewActCcperDet, tvActCcperDetBrand, tvActCcperDetDates, tvActCcperUser);
    }
    // getResourceName converts the failing id to package:type/name text for the exception. A
    // NullPointerException is thrown so the failure appears at bind time, not later when a field
    // is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
