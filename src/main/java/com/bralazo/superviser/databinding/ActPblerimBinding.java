/*
 * Binds the act_pblerim layout to three required views, a back image, a list and a progress bar,
 * under a FrameLayout root. inflate builds the tree and defers to bind. If any view is absent,
 * bind throws a NullPointerException naming the first one, so no partial binding is ever returned.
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
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActPblerimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActPbildirimlerimBack;

  @NonNull
  public final ListView lvActPblerim;

  @NonNull
  public final ProgressBar progresbasrActPhataBildirimlerim;

  /**
   * Only bind calls this, and only after all three views were found.
   */
  private ActPblerimBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgActPbildirimlerimBack, @NonNull ListView lvActPblerim,
      @NonNull ProgressBar progresbasrActPhataBildirimlerim) {
    this.rootView = rootView;
    this.imgActPbildirimlerimBack = imgActPbildirimlerimBack;
    this.lvActPblerim = lvActPblerim;
    this.progresbasrActPhataBildirimlerim = progresbasrActPhataBildirimlerim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPblerimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPblerimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent just for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.act_pblerim, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPblerimBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // With only the progress bar missing, the first two lookups pass and id ends at
    // progresbasr_act_phata_bildirimlerim when the break fires.
    missingId: {
      id = R.id.img_act_pbildirimlerim_back;
      ImageView imgActPbildirimlerimBack = (ImageView) rootView.findViewById(id);
      if (imgActPbildirimlerimBack == null) {
        break missingId;
      }

      id = R.id.lv_act_pblerim;
      ListView lvActPblerim = (ListView) rootView.findViewById(id);
      if (lvActPblerim == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_phata_bildirimlerim;
      ProgressBar progresbasrActPhataBildirimlerim = (ProgressBar) rootView.findViewById(id);
      if (progresbasrActPhataBildirimlerim == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActPblerimBinding((FrameLayout) rootView, imgActPbildirimlerimBack, lvActPblerim,
          progresbasrActPhataBildirimlerim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
