/*
 * Gives typed access to the five child views of the act_satisnok layout, whose root is a
 * FrameLayout. Callers get an instance from inflate, which builds the layout and hands its root to
 * bind, or they call bind on a view they already inflated. bind looks up each child by id in a
 * fixed order and passes them to the private constructor, so every public field is non-null once
 * an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActSatisnokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActSatisnokBack;

  @NonNull
  public final ImageView imgActSatisnokRefresh;

  @NonNull
  public final ListView lvActSatisnok;

  @NonNull
  public final ProgressBar progresBarActSatisNok;

  @NonNull
  public final TextView tvTvActSatisnokBaslik;

  private ActSatisnokBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgActSatisnokBack,
      @NonNull ImageView imgActSatisnokRefresh, @NonNull ListView lvActSatisnok,
      @NonNull ProgressBar progresBarActSatisNok, @NonNull TextView tvTvActSatisnokBaslik) {
    this.rootView = rootView;
    this.imgActSatisnokBack = imgActSatisnokBack;
    this.imgActSatisnokRefresh = imgActSatisnokRefresh;
    this.lvActSatisnok = lvActSatisnok;
    this.progresBarActSatisNok = progresBarActSatisNok;
    this.tvTvActSatisnokBaslik = tvTvActSatisnokBaslik;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSatisnokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSatisnokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind needs. Attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_satisnok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSatisnokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so a break out of this labeled block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.img_act_satisnok_back;
      ImageView imgActSatisnokBack = rootView.findViewById(id);
      if (imgActSatisnokBack == null) {
        break missingId;
      }

      id = R.id.img_act_satisnok_refresh;
      ImageView imgActSatisnokRefresh = rootView.findViewById(id);
      if (imgActSatisnokRefresh == null) {
        break missingId;
      }

      id = R.id.lv_act_satisnok;
      ListView lvActSatisnok = rootView.findViewById(id);
      if (lvActSatisnok == null) {
        break missingId;
      }

      id = R.id.progres_bar_act_satisNok;
      ProgressBar progresBarActSatisNok = rootView.findViewById(id);
      if (progresBarActSatisNok == null) {
        break missingId;
      }

      id = R.id.tv_tv_act_satisnok_baslik;
      TextView tvTvActSatisnokBaslik = rootView.findViewById(id);
      if (tvTvActSatisnokBaslik == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout.
      return new ActSatisnokBinding((FrameLayout) rootView, imgActSatisnokBack,
          imgActSatisnokRefresh, lvActSatisnok, progresBarActSatisNok, tvTvActSatisnokBaslik);
    }
    // This is reached only through a break, and the resource name makes the exception say which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
