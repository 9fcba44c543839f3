/*
 * Binds the three views of the act_markalar layout, an ImageView, a ListView and a Spinner, so
 * callers reach them through fields. bind looks them up in that order and throws
 * NullPointerException naming the first id it cannot find. The inflate methods only build the tree
 * and pass its root to bind.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActMarkalarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActMarkalarBack;

  @NonNull
  public final ListView lvActMarkalar;

  /**
   * The view under spinner_act_markalar_brands must be a Spinner or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Spinner spinnerActMarkalarBrands;

  private ActMarkalarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgActMarkalarBack, @NonNull ListView lvActMarkalar,
      @NonNull Spinner spinnerActMarkalarBrands) {
    this.rootView = rootView;
    this.imgActMarkalarBack = imgActMarkalarBack;
    this.lvActMarkalar = lvActMarkalar;
    this.spinnerActMarkalarBrands = spinnerActMarkalarBrands;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMarkalarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMarkalarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.act_markalar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMarkalarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id holds the failing lookup; for example a missing list leaves it at
    // R.id.lv_act_markalar.
    missingId: {
      id = R.id.img_act_markalar_back;
      ImageView imgActMarkalarBack = rootView.findViewById(id);
      if (imgActMarkalarBack == null) {
        break missingId;
      }

      id = R.id.lv_act_markalar;
      ListView lvActMarkalar = rootView.findViewById(id);
      if (lvActMarkalar == null) {
        break missingId;
      }

      id = R.id.spinner_act_markalar_brands;
      Spinner spinnerActMarkalarBrands = rootView.findViewById(id);
      if (spinnerActMarkalarBrands == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of act_markalar.
      return new ActMarkalarBinding((FrameLayout) rootView, imgActMarkalarBack, lvActMarkalar,
          spinnerActMarkalarBrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
