/*
 * Gives typed access to the eight child views of the act_aamag_rec layout: two CardViews, a back
 * image, two ListViews, a ProgressBar and two TextViews. Both inflate overloads inflate the layout
 * and defer to bind, which can also wrap a tree inflated elsewhere. bind resolves each id in a
 * fixed order and throws NullPointerException at the first absent view. It calls the private
 * constructor only when all eight are found. The root is cast to FrameLayout, and getRoot returns
 * it.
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

public final class ActAamagRecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActAamagrecKayitlar;

  @NonNull
  public final CardView cwActAamagrecResimler;

  @NonNull
  public final ImageView imgActAamagrecBack;

  /**
   * One of the two ListViews in this layout; its id lv_aamagrec_resim lacks the act_ segment that
   * lv_act_aamagrec_kayit has, which matters when matching fields to layout ids.
   */
  @NonNull
  public final ListView lvAamagrecResim;

  @NonNull
  public final ListView lvActAamagrecKayit;

  @NonNull
  public final ProgressBar pbActAamagrec;

  @NonNull
  public final TextView tvActAamagrecDates;

  @NonNull
  public final TextView tvActAamagrecStaName;

  /**
   * Private, so instances come only from bind, with every argument non-null.
   */
  private ActAamagRecBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActAamagrecKayitlar, @NonNull CardView cwActAamagrecResimler,
      @NonNull ImageView imgActAamagrecBack, @NonNull ListView lvAamagrecResim,
      @NonNull ListView lvActAamagrecKayit, @NonNull ProgressBar pbActAamagrec,
      @NonNull TextView tvActAamagrecDates, @NonNull TextView tvActAamagrecStaName) {
    this.rootView = rootView;
    this.cwActAamagrecKayitlar = cwActAamagrecKayitlar;
    this.cwActAamagrecResimler = cwActAamagrecResimler;
    this.imgActAamagrecBack = imgActAamagrecBack;
    this.lvAamagrecResim = lvAamagrecResim;
    this.lvActAamagrecKayit = lvActAamagrecKayit;
    this.pbActAamagrec = pbActAamagrec;
    this.tvActAamagrecDates = tvActAamagrecDates;
    this.tvActAamagrecStaName = tvActAamagrecStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are built from the root element's XML
   * attributes.
   */
  @NonNull
  public static ActAamagRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; it is added to parent by hand only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActAamagRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_aamag_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns into a typed local, so a view with a listed id but the wrong class throws
   * ClassCastException before the missing-view check.
   */
  @NonNull
  public static ActAamagRecBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cw_act_aamagrec_kayitlar;
      CardView cwActAamagrecKayitlar = rootView.findViewById(id);
      if (cwActAamagrecKayitlar == null) {
        break missingId;
      }

      id = R.id.cw_act_aamagrec_resimler;
      CardView cwActAamagrecResimler = rootView.findViewById(id);
      if (cwActAamagrecResimler == null) {
        break missingId;
      }

      id = R.id.img_act_aamagrec_back;
      ImageView imgActAamagrecBack = rootView.findViewById(id);
      if (imgActAamagrecBack == null) {
        break missingId;
      }

      id = R.id.lv_aamagrec_resim;
      ListView lvAamagrecResim = rootView.findViewById(id);
      if (lvAamagrecResim == null) {
        break missingId;
      }

      id = R.id.lv_act_aamagrec_kayit;
      ListView lvActAamagrecKayit = rootView.findViewById(id);
      if (lvActAamagrecKayit == null) {
        break missingId;
      }

      id = R.id.pb_act_aamagrec;
      ProgressBar pbActAamagrec = rootView.findViewById(id);
      if (pbActAamagrec == null) {
        break missingId;
      }

      id = R.id.tv_act_aamagrec_dates;
      TextView tvActAamagrecDates = rootView.findViewById(id);
      if (tvActAamagrecDates == null) {
        break missingId;
      }

      id = R.id.tv_act_aamagrec_sta_name;
      TextView tvActAamagrecStaName = rootView.findViewById(id);
      if (tvActAamagrecStaName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActAamagRecBinding((FrameLayout) rootView, cwActAamagrecKayitlar,
          cwActAamagrecResimler, imgActAamagrecBack, lvAamagrecResim, lvActAamagrecKayit,
          pbActAamagrec, tvActAamagrecDates, tvActAamagrecStaName);
    }
    // Example: without lv_act_aamagrec_kayit, the two cards, the back image and the image list are
    // found, the fifth lookup breaks out, and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
