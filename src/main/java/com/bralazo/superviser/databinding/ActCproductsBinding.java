/*
 * Holds typed references to the four views of the act_cproducts layout: a card, a back image, a
 * list and a progress bar. The inflate methods create the layout root and delegate to bind. bind
 * finds each view by id and either returns a full instance or throws on the first missing one.
 * getRoot returns the FrameLayout root.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActCproductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActCustomerRefresh;

  @NonNull
  public final ImageView imgActCproductBack;

  @NonNull
  public final ListView lvActCproduct;

  @NonNull
  public final ProgressBar progresbasrActCurunler;

  /**
   * The constructor is only reached from bind, after all four views were found, so every field is
   * non-null.
   */
  private ActCproductsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActCustomerRefresh, @NonNull ImageView imgActCproductBack,
      @NonNull ListView lvActCproduct, @NonNull ProgressBar progresbasrActCurunler) {
    this.rootView = rootView;
    this.cwActCustomerRefresh = cwActCustomerRefresh;
    this.imgActCproductBack = imgActCproductBack;
    this.lvActCproduct = lvActCproduct;
    this.progresbasrActCurunler = progresbasrActCurunler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. When attachToParent is true, it is
    // added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.act_cproducts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCproductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // lv_act_cproduct is absent, the exception names it and the progress bar lookup never runs.
    missingId: {
      id = R.id.cwActCustomerRefresh;
      CardView cwActCustomerRefresh = rootView.findViewById(id);
      if (cwActCustomerRefresh == null) {
        break missingId;
      }

      id = R.id.imgActCproductBack;
      ImageView imgActCproductBack = rootView.findViewById(id);
      if (imgActCproductBack == null) {
        break missingId;
      }

      id = R.id.lv_act_cproduct;
      ListView lvActCproduct = rootView.findViewById(id);
      if (lvActCproduct == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_curunler;
      ProgressBar progresbasrActCurunler = rootView.findViewById(id);
      if (progresbasrActCurunler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a FrameLayout.
      return new ActCproductsBinding((FrameLayout) rootView, cwActCustomerRefresh,
          imgActCproductBack, lvActCproduct, progresbasrActCurunler);
    }
    // The failing id becomes a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
