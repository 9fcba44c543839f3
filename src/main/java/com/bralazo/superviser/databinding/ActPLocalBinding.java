/*
 * Wraps the act_p_local layout and holds six child views as non-null fields beside the FrameLayout
 * root: two cards, a back image, a list, a progress bar and a text view. inflate builds the tree
 * and defers to bind. bind checks each view in turn and throws on the first one it cannot find, so
 * a returned binding is always complete.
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

public final class ActPLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActPLocalGunluk;

  @NonNull
  public final CardView cwActPLocalTemizle;

  @NonNull
  public final ImageView imgActPLocalBack;

  @NonNull
  public final ListView lvActPLocal;

  @NonNull
  public final ProgressBar pbActPLocal;

  @NonNull
  public final TextView tvActPLocalTopic;

  /**
   * Called only from bind, after every argument has been checked against null.
   */
  private ActPLocalBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActPLocalGunluk,
      @NonNull CardView cwActPLocalTemizle, @NonNull ImageView imgActPLocalBack,
      @NonNull ListView lvActPLocal, @NonNull ProgressBar pbActPLocal,
      @NonNull TextView tvActPLocalTopic) {
    this.rootView = rootView;
    this.cwActPLocalGunluk = cwActPLocalGunluk;
    this.cwActPLocalTemizle = cwActPLocalTemizle;
    this.imgActPLocalBack = imgActPLocalBack;
    this.lvActPLocal = lvActPLocal;
    this.pbActPLocal = pbActPLocal;
    this.tvActPLocalTopic = tvActPLocalTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the view is not added by this call.
    View root = inflater.inflate(R.layout.act_p_local, parent, false);
    // A null parent combined with a true attachToParent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPLocalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The break leaves id at the failed lookup; for example, if only pb_act_p_local is missing,
    // the first four lookups pass and id holds pb_act_p_local when the throw runs.
    missingId: {
      id = R.id.cw_act_p_local_gunluk;
      CardView cwActPLocalGunluk = (CardView) rootView.findViewById(id);
      if (cwActPLocalGunluk == null) {
        break missingId;
      }

      id = R.id.cw_act_p_local_temizle;
      CardView cwActPLocalTemizle = (CardView) rootView.findViewById(id);
      if (cwActPLocalTemizle == null) {
        break missingId;
      }

      id = R.id.img_act_p_local_back;
      ImageView imgActPLocalBack = (ImageView) rootView.findViewById(id);
      if (imgActPLocalBack == null) {
        break missingId;
      }

      id = R.id.lv_act_p_local;
      // The list is only located and cast here; no adapter or listener is set in this method.
      ListView lvActPLocal = (ListView) rootView.findViewById(id);
      if (lvActPLocal == null) {
        break missingId;
      }

      id = R.id.pb_act_p_local;
      ProgressBar pbActPLocal = (ProgressBar) rootView.findViewById(id);
      if (pbActPLocal == null) {
        break missingId;
      }

      id = R.id.tv_act_p_local_topic;
      TextView tvActPLocalTopic = (TextView) rootView.findViewById(id);
      if (tvActPLocalTopic == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // lookups succeeded.
      return new ActPLocalBinding((FrameLayout) rootView, cwActPLocalGunluk, cwActPLocalTemizle,
          imgActPLocalBack, lvActPLocal, pbActPLocal, tvActPLocalTopic);
    }
    // The thrown message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
