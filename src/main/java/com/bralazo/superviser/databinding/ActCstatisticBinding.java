/*
 * Binds the act_cstatistic layout: eleven child views (three cards, four images, a progress bar
 * and three text views) are found once and kept in public final fields. inflate creates the tree
 * from the layout resource, optionally adds it to a parent, and then hands the root to bind. bind
 * is the single point that checks the layout. It walks each required id in order and stops at the
 * first one it cannot find. It then turns that id into its resource name and throws, so a layout
 * that has lost or renamed a view fails as soon as it is bound rather than when the field is used.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActCstatisticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields are final, so each one keeps pointing at the view found in bind. The views
   * themselves stay mutable for listeners and text changes.
   */
  @NonNull
  public final CardView cwActCstatAylik;

  @NonNull
  public final CardView cwActCstatBulunurluk;

  @NonNull
  public final CardView cwActCstatisticZiyaretSay;

  @NonNull
  public final ImageView imgActCstatAylik;

  @NonNull
  public final ImageView imgActCstatBulunurluk;

  @NonNull
  public final ImageView imgActCstatisticBack;

  @NonNull
  public final ImageView imgActCstatisticDaily;

  @NonNull
  public final ProgressBar progresbasrActCstatistic;

  @NonNull
  public final TextView tvActCstatisticAylik;

  @NonNull
  public final TextView tvActCstatisticBulunurluk;

  @NonNull
  public final TextView tvActCstatisticZiyaretSay;

  /**
   * Takes the root and all eleven views in declaration order; only bind calls it, after every
   * lookup has succeeded.
   */
  private ActCstatisticBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActCstatAylik,
      @NonNull CardView cwActCstatBulunurluk, @NonNull CardView cwActCstatisticZiyaretSay,
      @NonNull ImageView imgActCstatAylik, @NonNull ImageView imgActCstatBulunurluk,
      @NonNull ImageView imgActCstatisticBack, @NonNull ImageView imgActCstatisticDaily,
      @NonNull ProgressBar progresbasrActCstatistic, @NonNull TextView tvActCstatisticAylik,
      @NonNull TextView tvActCstatisticBulunurluk, @NonNull TextView tvActCstatisticZiyaretSay) {
    this.rootView = rootView;
    this.cwActCstatAylik = cwActCstatAylik;
    this.cwActCstatBulunurluk = cwActCstatBulunurluk;
    this.cwActCstatisticZiyaretSay = cwActCstatisticZiyaretSay;
    this.imgActCstatAylik = imgActCstatAylik;
    this.imgActCstatBulunurluk = imgActCstatBulunurluk;
    this.imgActCstatisticBack = imgActCstatisticBack;
    this.imgActCstatisticDaily = imgActCstatisticDaily;
    this.progresbasrActCstatistic = progresbasrActCstatistic;
    this.tvActCstatisticAylik = tvActCstatisticAylik;
    this.tvActCstatisticBulunurluk = tvActCstatisticBulunurluk;
    this.tvActCstatisticZiyaretSay = tvActCstatisticZiyaretSay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCstatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false. The caller must add getRoot() to a
    // container or use it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCstatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the view. This lets the code below attach it
    // with addView only when the caller asked.
    View root = inflater.inflate(R.layout.act_cstatistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCstatisticBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. An id that exists in another layout
      // but not in this tree still returns null and ends the block.
      id = R.id.cw_act_cstat_aylik;
      CardView cwActCstatAylik = (CardView) rootView.findViewById(id);
      if (cwActCstatAylik == null) {
        break missingId;
      }

      id = R.id.cw_act_cstat_bulunurluk;
      CardView cwActCstatBulunurluk = (CardView) rootView.findViewById(id);
      if (cwActCstatBulunurluk == null) {
        break missingId;
      }

      id = R.id.cw_act_cstatistic_ziyaret_say;
      CardView cwActCstatisticZiyaretSay = (CardView) rootView.findViewById(id);
      if (cwActCstatisticZiyaretSay == null) {
        break missingId;
      }

      id = R.id.img_act_cstat_aylik;
      ImageView imgActCstatAylik = (ImageView) rootView.findViewById(id);
      if (imgActCstatAylik == null) {
        break missingId;
      }

      id = R.id.img_act_cstat_bulunurluk;
      ImageView imgActCstatBulunurluk = (ImageView) rootView.findViewById(id);
      if (imgActCstatBulunurluk == null) {
        break missingId;
      }

      id = R.id.img_act_cstatistic_back;
      ImageView imgActCstatisticBack = (ImageView) rootView.findViewById(id);
      if (imgActCstatisticBack == null) {
        break missingId;
      }

      id = R.id.img_act_cstatistic_daily;
      ImageView imgActCstatisticDaily = (ImageView) rootView.findViewById(id);
      if (imgActCstatisticDaily == null) {
        break missingId;
      }

      // The id is named progresbasr_act_cstatistic in the resources, so the field keeps the same
      // spelling; renaming one side alone would break the lookup.
      id = R.id.progresbasr_act_cstatistic;
      ProgressBar progresbasrActCstatistic = (ProgressBar) rootView.findViewById(id);
      if (progresbasrActCstatistic == null) {
        break missingId;
      }

      id = R.id.tv_act_cstatistic_aylik;
      TextView tvActCstatisticAylik = (TextView) rootView.findViewById(id);
      if (tvActCstatisticAylik == null) {
        break missingId;
      }

      id = R.id.tv_act_cstatistic_bulunurluk;
      TextView tvActCstatisticBulunurluk = (TextView) rootView.findViewById(id);
      if (tvActCstatisticBulunurluk == null) {
        break missingId;
      }

      id = R.id.tv_act_cstatistic_ziyaret_say;
      TextView tvActCstatisticZiyaretSay = (TextView) rootView.findViewById(id);
      if (tvActCstatisticZiyaretSay == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all child lookups. A wrong root type therefore
      // fails with ClassCastException rather than the missing-view message.
      return new ActCstatisticBinding((FrameLayout) rootView, cwActCstatAylik,
          cwActCstatBulunurluk, cwActCstatisticZiyaretSay, imgActCstatAylik, imgActCstatBulunurluk,
          imgActCstatisticBack, imgActCstatisticDaily, progresbasrActCstatistic,
          tvActCstatisticAylik, tvActCstatisticBulunurluk, tvActCstatisticZiyaretSay);
    }
    // Runs only after a break. At that point id is the first required id whose view was null, for
    // example img_act_cstat_aylik if that image and later views are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
