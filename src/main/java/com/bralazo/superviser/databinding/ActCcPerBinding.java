/*
 * Gives typed access to the six views of the act_cc_per layout, including a SearchView, a
 * RecyclerView and two text views. The inflate methods produce the layout root and delegate to
 * bind. bind resolves each view by id and either returns a complete instance or throws on the
 * first id it cannot find. getRoot exposes the FrameLayout root that bind was given.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActCcPerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActCcPerBack;

  @NonNull
  public final ProgressBar pbActCcPer;

  @NonNull
  public final RecyclerView recyclerViewActCcPer;

  @NonNull
  public final SearchView searchViewCcPer;

  @NonNull
  public final TextView tvActCcPer;

  @NonNull
  public final TextView tvActCcPerDates;

  /**
   * This is private and fed only by bind, so every field is set exactly once and is non-null.
   */
  private ActCcPerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgActCcPerBack,
      @NonNull ProgressBar pbActCcPer, @NonNull RecyclerView recyclerViewActCcPer,
      @NonNull SearchView searchViewCcPer, @NonNull TextView tvActCcPer,
      @NonNull TextView tvActCcPerDates) {
    this.rootView = rootView;
    this.imgActCcPerBack = imgActCcPerBack;
    this.pbActCcPer = pbActCcPer;
    this.recyclerViewActCcPer = recyclerViewActCcPer;
    this.searchViewCcPer = searchViewCcPer;
    this.tvActCcPer = tvActCcPer;
    this.tvActCcPerDates = tvActCcPerDates;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCcPerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent. The root comes back unattached, and its own layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCcPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root. When attachToParent
    // is true, the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.act_cc_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCcPerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one. A break therefore
    // reports the first absent view. If searchView_cc_per were missing, the message would name it
    // even when the text views also existed.
    missingId: {
      id = R.id.imgActCcPerBack;
      ImageView imgActCcPerBack = rootView.findViewById(id);
      if (imgActCcPerBack == null) {
        break missingId;
      }

      id = R.id.pb_act_cc_per;
      ProgressBar pbActCcPer = rootView.findViewById(id);
      if (pbActCcPer == null) {
        break missingId;
      }

      id = R.id.recyclerView_act_cc_per;
      RecyclerView recyclerViewActCcPer = rootView.findViewById(id);
      if (recyclerViewActCcPer == null) {
        break missingId;
      }

      id = R.id.searchView_cc_per;
      // This lookup must find an android.widget.SearchView. A view of the AndroidX SearchView
      // class under this id would make the assignment throw ClassCastException.
      SearchView searchViewCcPer = rootView.findViewById(id);
      if (searchViewCcPer == null) {
        break missingId;
      }

      id = R.id.tv_act_cc_per;
      TextView tvActCcPer = rootView.findViewById(id);
      if (tvActCcPer == null) {
        break missingId;
      }

      id = R.id.tv_act_cc_per_dates;
      TextView tvActCcPerDates = rootView.findViewById(id);
      if (tvActCcPerDates == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a layout whose root is another ViewGroup fails here
      // with ClassCastException.
      return new ActCcPerBinding((FrameLayout) rootView, imgActCcPerBack, pbActCcPer,
          recyclerViewActCcPer, searchViewCcPer, tvActCcPer, tvActCcPerDates);
    }
    // The failing id is turned into its resource name so the message identifies the view.
    // Resources.NotFoundException is thrown instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
