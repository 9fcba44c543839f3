/*
 * Binds the six child views of the act_aamag_detail layout, a back image, a ProgressBar, a
 * RecyclerView and three TextViews, to typed final fields. The inflate overloads inflate the
 * layout and pass it to bind. bind looks up each id in order and throws NullPointerException for
 * the first one not found, so an instance always holds every view. The root must be a FrameLayout.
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

public final class ActAamagDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActAamagDetBack;

  @NonNull
  public final ProgressBar pbActAaPerDet;

  @NonNull
  public final RecyclerView recyclerViewActAaMagDet;

  @NonNull
  public final TextView tvActAaMagDetDates;

  @NonNull
  public final TextView tvActAamagDetToplam;

  @NonNull
  public final TextView tvActAamagStaName;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActAamagDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgActAamagDetBack, @NonNull ProgressBar pbActAaPerDet,
      @NonNull RecyclerView recyclerViewActAaMagDet, @NonNull TextView tvActAaMagDetDates,
      @NonNull TextView tvActAamagDetToplam, @NonNull TextView tvActAamagStaName) {
    this.rootView = rootView;
    this.imgActAamagDetBack = imgActAamagDetBack;
    this.pbActAaPerDet = pbActAaPerDet;
    this.recyclerViewActAaMagDet = recyclerViewActAaMagDet;
    this.tvActAaMagDetDates = tvActAaMagDetDates;
    this.tvActAamagDetToplam = tvActAamagDetToplam;
    this.tvActAamagStaName = tvActAamagStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAamagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater; addView adds it only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActAamagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_aamag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under a listed id but of another class throws ClassCastException at the typed
   * assignment, not the missing-view error.
   */
  @NonNull
  public static ActAamagDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.img_act_aamag_det_back;
      ImageView imgActAamagDetBack = rootView.findViewById(id);
      if (imgActAamagDetBack == null) {
        break missingId;
      }

      id = R.id.pb_act_aa_per_det;
      ProgressBar pbActAaPerDet = rootView.findViewById(id);
      if (pbActAaPerDet == null) {
        break missingId;
      }

      id = R.id.recyclerView_act_aa_mag_det;
      RecyclerView recyclerViewActAaMagDet = rootView.findViewById(id);
      if (recyclerViewActAaMagDet == null) {
        break missingId;
      }

      id = R.id.tv_act_aa_mag_det_dates;
      TextView tvActAaMagDetDates = rootView.findViewById(id);
      if (tvActAaMagDetDates == null) {
        break missingId;
      }

      id = R.id.tv_act_aamag_det_toplam;
      TextView tvActAamagDetToplam = rootView.findViewById(id);
      if (tvActAamagDetToplam == null) {
        break missingId;
      }

      id = R.id.tv_act_aamag_sta_name;
      TextView tvActAamagStaName = rootView.findViewById(id);
      if (tvActAamagStaName == null) {
        break missingId;
      }

      // The cast requires the root of the tree passed in to be a FrameLayout.
      return new ActAamagDetailBinding((FrameLayout) rootView, imgActAamagDetBack,
          pbActAaPerDet, recyclerViewActAaMagDet, tvActAaMagDetDates, tvActAamagDetToplam,
          tvActAamagStaName);
    }
    // Example: if tv_act_aamag_det_toplam is absent, the first four lookups pass, the fifth breaks
    // out, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
