/*
 * Binds the act_cc_mag_record layout to eight typed fields: two cards, two lists, a back image, a
 * progress bar and two text views. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks up each view by id in a fixed order. It builds an instance only if every lookup
 * succeeds; otherwise it throws with the name of the first missing id. The root view is cast to
 * FrameLayout, and getRoot returns that same object.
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

public final class ActCcMagRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActCcmagrecKayitlar;

  @NonNull
  public final CardView cwActCcmagrecResimler;

  @NonNull
  public final ImageView imgActCcmagrecBack;

  @NonNull
  public final ListView lvActCcmagrecKayit;

  @NonNull
  public final ListView lvCcmagrecResim;

  @NonNull
  public final ProgressBar pbActCcmagrec;

  @NonNull
  public final TextView tvActCcmagrecDates;

  @NonNull
  public final TextView tvActCcmagrecStaName;

  /**
   * The constructor is only reached from bind, after each of the eight views has been found, so
   * none of the public fields is ever null.
   */
  private ActCcMagRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActCcmagrecKayitlar, @NonNull CardView cwActCcmagrecResimler,
      @NonNull ImageView imgActCcmagrecBack, @NonNull ListView lvActCcmagrecKayit,
      @NonNull ListView lvCcmagrecResim, @NonNull ProgressBar pbActCcmagrec,
      @NonNull TextView tvActCcmagrecDates, @NonNull TextView tvActCcmagrecStaName) {
    this.rootView = rootView;
    this.cwActCcmagrecKayitlar = cwActCcmagrecKayitlar;
    this.cwActCcmagrecResimler = cwActCcmagrecResimler;
    this.imgActCcmagrecBack = imgActCcmagrecBack;
    this.lvActCcmagrecKayit = lvActCcmagrecKayit;
    this.lvCcmagrecResim = lvCcmagrecResim;
    this.pbActCcmagrec = pbActCcmagrec;
    this.tvActCcmagrecDates = tvActCcmagrecDates;
    this.tvActCcmagrecStaName = tvActCcmagrecStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCcMagRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. The root is returned detached, and its
    // layout_* attributes are not applied because no parent supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCcMagRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // Attaching happens by hand afterwards, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_cc_mag_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCcMagRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path. id
    // always holds the id of the lookup that failed. For example, if both cards and the image are
    // found but lv_act_ccmagrec_kayit is not, the exception names that id and the later five
    // lookups never run.
    missingId: {
      id = R.id.cw_actccmagrec_kayitlar;
      // findViewById checks rootView itself and then its subtree. A view with this id but a
      // different type causes ClassCastException here, not the missing-view error.
      CardView cwActCcmagrecKayitlar = rootView.findViewById(id);
      if (cwActCcmagrecKayitlar == null) {
        break missingId;
      }

      id = R.id.cw_actccmagrec_resimler;
      CardView cwActCcmagrecResimler = rootView.findViewById(id);
      if (cwActCcmagrecResimler == null) {
        break missingId;
      }

      id = R.id.imgActCcmagrecBack;
      ImageView imgActCcmagrecBack = rootView.findViewById(id);
      if (imgActCcmagrecBack == null) {
        break missingId;
      }

      id = R.id.lv_act_ccmagrec_kayit;
      ListView lvActCcmagrecKayit = rootView.findViewById(id);
      if (lvActCcmagrecKayit == null) {
        break missingId;
      }

      id = R.id.lv_ccmagrec_resim;
      ListView lvCcmagrecResim = rootView.findViewById(id);
      if (lvCcmagrecResim == null) {
        break missingId;
      }

      id = R.id.pb_act_ccmagrec;
      ProgressBar pbActCcmagrec = rootView.findViewById(id);
      if (pbActCcmagrec == null) {
        break missingId;
      }

      id = R.id.tv_act_ccmagrec_dates;
      TextView tvActCcmagrecDates = rootView.findViewById(id);
      if (tvActCcmagrecDates == null) {
        break missingId;
      }

      id = R.id.tv_act_ccmagrec_sta_name;
      TextView tvActCcmagrecStaName = rootView.findViewById(id);
      if (tvActCcmagrecStaName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even after
      // every child lookup has succeeded.
      return new ActCcMagRecordBinding((FrameLayout) rootView, cwActCcmagrecKayitlar,
          cwActCcmagrecResimler, imgActCcmagrecBack, lvActCcmagrecKayit, lvCcmagrecResim,
          pbActCcmagrec, tvActCcmagrecDates, tvActCcmagrecStaName);
    }
    // The numeric id becomes a readable package:type/name string. The failure is reported as a
    // NullPointerException, so callers that catch it see this message rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
