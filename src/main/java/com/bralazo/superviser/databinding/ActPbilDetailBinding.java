/*
 * Binds the act_pbil_detail layout, exposing a back image, a progress bar and four text views
 * under a FrameLayout root. inflate builds the view tree and bind checks it. bind requires all six
 * views and reports the first missing one by resource name. Only after that does the private
 * constructor store them.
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
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActPbilDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActPbilDetailBack;

  @NonNull
  public final ProgressBar progresbasrActPbilDetail;

  /**
   * The four TextView fields accept any TextView subclass in the layout, because the casts in bind
   * only require TextView.
   */
  @NonNull
  public final TextView tvActPbilDetailBrand;

  @NonNull
  public final TextView tvActPbilDetailDate;

  @NonNull
  public final TextView tvActPbilDetailMsg;

  @NonNull
  public final TextView tvActPbilDetailStaName;

  /**
   * Four TextView parameters come in a row, so their order must match the call in bind exactly; a
   * swap would compile and show text in the wrong widget.
   */
  private ActPbilDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgActPbilDetailBack, @NonNull ProgressBar progresbasrActPbilDetail,
      @NonNull TextView tvActPbilDetailBrand, @NonNull TextView tvActPbilDetailDate,
      @NonNull TextView tvActPbilDetailMsg, @NonNull TextView tvActPbilDetailStaName) {
    this.rootView = rootView;
    this.imgActPbilDetailBack = imgActPbilDetailBack;
    this.progresbasrActPbilDetail = progresbasrActPbilDetail;
    this.tvActPbilDetailBrand = tvActPbilDetailBrand;
    this.tvActPbilDetailDate = tvActPbilDetailDate;
    this.tvActPbilDetailMsg = tvActPbilDetailMsg;
    this.tvActPbilDetailStaName = tvActPbilDetailStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPbilDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPbilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; adding it to parent is a separate step below.
    View root = inflater.inflate(R.layout.act_pbil_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPbilDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // For example, if tv_act_pbil_detail_date is absent, the lookups for the back image, progress
    // bar and brand text pass, id is left at the date ID, and the break sends control to the
    // throw.
    missingId: {
      id = R.id.img_act_pbil_detail_back;
      ImageView imgActPbilDetailBack = (ImageView) rootView.findViewById(id);
      if (imgActPbilDetailBack == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_pbil_detail;
      ProgressBar progresbasrActPbilDetail = (ProgressBar) rootView.findViewById(id);
      if (progresbasrActPbilDetail == null) {
        break missingId;
      }

      id = R.id.tv_act_pbil_detail_brand;
      TextView tvActPbilDetailBrand = (TextView) rootView.findViewById(id);
      if (tvActPbilDetailBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_pbil_detail_date;
      TextView tvActPbilDetailDate = (TextView) rootView.findViewById(id);
      if (tvActPbilDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_act_pbil_detail_msg;
      TextView tvActPbilDetailMsg = (TextView) rootView.findViewById(id);
      if (tvActPbilDetailMsg == null) {
        break missingId;
      }

      id = R.id.tv_act_pbil_detail_sta_name;
      TextView tvActPbilDetailStaName = (TextView) rootView.findViewById(id);
      if (tvActPbilDetailStaName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the top element of the layout is not a FrameLayout.
      return new ActPbilDetailBinding((FrameLayout) rootView, imgActPbilDetailBack,
          progresbasrActPbilDetail, tvActPbilDetailBrand, tvActPbilDetailDate, tvActPbilDetailMsg,
          tvActPbilDetailStaName);
    }
    // The resource name, not the integer ID, goes into the message so the absent view can be
    // matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
