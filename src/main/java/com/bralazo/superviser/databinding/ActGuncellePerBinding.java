/*
 * Binds the act_guncelle_per layout, keeping ten child views in public final fields: four cards,
 * two images, two list views, a progress bar and a text view. inflate builds the view tree and
 * then calls bind, and bind is also usable on its own. bind looks up each required id under the
 * root in sequence. It creates the binding only if every lookup returns a view, and otherwise
 * throws with the name of the first id that came back null. Callers read the fields directly after
 * that, with no further lookups.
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

public final class ActGuncellePerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Two card ids use cw_act_guncelle_per_ and two use cw_actguncelle_per_, and the field names
   * follow each one. A maintainer renaming ids must change the matching R.id reference in bind.
   */
  @NonNull
  public final CardView cwActGuncellePerRegion;

  @NonNull
  public final CardView cwActGuncellePerRut;

  @NonNull
  public final CardView cwActguncellePerMarkalar;

  @NonNull
  public final CardView cwActguncellePerSatis;

  @NonNull
  public final ImageView imgActGuncellePerBack;

  /**
   * The back and refresh images are separate required views. Click handling is left to the host,
   * since the binding only stores them.
   */
  @NonNull
  public final ImageView imgActGuncellePerRefresh;

  @NonNull
  public final ListView lvActGuncelleMarkalar;

  @NonNull
  public final ListView lvActGuncelleSatis;

  @NonNull
  public final ProgressBar progresBarActGuncellePer;

  @NonNull
  public final TextView tvTvActGuncelleBaslik;

  /**
   * Private, so a binding can only be made through bind once all ten views have been found.
   */
  private ActGuncellePerBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActGuncellePerRegion, @NonNull CardView cwActGuncellePerRut,
      @NonNull CardView cwActguncellePerMarkalar, @NonNull CardView cwActguncellePerSatis,
      @NonNull ImageView imgActGuncellePerBack, @NonNull ImageView imgActGuncellePerRefresh,
      @NonNull ListView lvActGuncelleMarkalar, @NonNull ListView lvActGuncelleSatis,
      @NonNull ProgressBar progresBarActGuncellePer, @NonNull TextView tvTvActGuncelleBaslik) {
    this.rootView = rootView;
    this.cwActGuncellePerRegion = cwActGuncellePerRegion;
    this.cwActGuncellePerRut = cwActGuncellePerRut;
    this.cwActguncellePerMarkalar = cwActguncellePerMarkalar;
    this.cwActguncellePerSatis = cwActguncellePerSatis;
    this.imgActGuncellePerBack = imgActGuncellePerBack;
    this.imgActGuncellePerRefresh = imgActGuncellePerRefresh;
    this.lvActGuncelleMarkalar = lvActGuncelleMarkalar;
    this.lvActGuncelleSatis = lvActGuncelleSatis;
    this.progresBarActGuncellePer = progresBarActGuncellePer;
    this.tvTvActGuncelleBaslik = tvTvActGuncelleBaslik;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuncellePerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuncellePerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the inflater returns the layout's own root rather
    // than the parent. That is the view bind expects.
    View root = inflater.inflate(R.layout.act_guncelle_per, parent, false);
    if (attachToParent) {
      // parent must be non-null when this branch runs, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuncellePerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup assigns id before calling findViewById, so a break at any step leaves id set
      // to the view that failed.
      id = R.id.cw_act_guncelle_per_region;
      CardView cwActGuncellePerRegion = (CardView) rootView.findViewById(id);
      if (cwActGuncellePerRegion == null) {
        break missingId;
      }

      id = R.id.cw_act_guncelle_per_rut;
      CardView cwActGuncellePerRut = (CardView) rootView.findViewById(id);
      if (cwActGuncellePerRut == null) {
        break missingId;
      }

      id = R.id.cw_actguncelle_per_markalar;
      CardView cwActguncellePerMarkalar = (CardView) rootView.findViewById(id);
      if (cwActguncellePerMarkalar == null) {
        break missingId;
      }

      id = R.id.cw_actguncelle_per_satis;
      CardView cwActguncellePerSatis = (CardView) rootView.findViewById(id);
      if (cwActguncellePerSatis == null) {
        break missingId;
      }

      id = R.id.img_act_guncelle_per_back;
      ImageView imgActGuncellePerBack = (ImageView) rootView.findViewById(id);
      if (imgActGuncellePerBack == null) {
        break missingId;
      }

      id = R.id.img_act_guncelle_per_refresh;
      ImageView imgActGuncellePerRefresh = (ImageView) rootView.findViewById(id);
      if (imgActGuncellePerRefresh == null) {
        break missingId;
      }

      id = R.id.lv_act_guncelle_markalar;
      ListView lvActGuncelleMarkalar = (ListView) rootView.findViewById(id);
      if (lvActGuncelleMarkalar == null) {
        break missingId;
      }

      id = R.id.lv_act_guncelle_satis;
      ListView lvActGuncelleSatis = (ListView) rootView.findViewById(id);
      if (lvActGuncelleSatis == null) {
        break missingId;
      }

      id = R.id.progres_bar_act_guncelle_per;
      ProgressBar progresBarActGuncellePer = (ProgressBar) rootView.findViewById(id);
      if (progresBarActGuncellePer == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all ten views were found.
      id = R.id.tv_tv_act_guncelle_baslik;
      TextView tvTvActGuncelleBaslik = (TextView) rootView.findViewById(id);
      if (tvTvActGuncelleBaslik == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a layout whose top element is of another
      // type passes every lookup and then fails with ClassCastException.
      return new ActGuncellePerBinding((FrameLayout) rootView, cwActGuncellePerRegion,
          cwActGuncellePerRut, cwActguncellePerMarkalar, cwActguncellePerSatis,
          imgActGuncellePerBack, imgActGuncellePerRefresh, lvActGuncelleMarkalar,
          lvActGuncelleSatis, progresBarActGuncellePer, tvTvActGuncelleBaslik);
    }
    // Reached only via a break. The numeric id is turned into its resource name so the message
    // identifies the missing view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
