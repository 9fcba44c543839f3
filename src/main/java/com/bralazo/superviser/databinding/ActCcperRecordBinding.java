/*
 * Binds the act_ccper_record layout to eight typed fields: two cards, two lists, a back image, a
 * progress bar and two text views. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks the views up by id, one after another, and returns a populated instance only
 * when every one is present. Otherwise it throws with the resource name of the first missing id.
 * getRoot returns the FrameLayout that bind received.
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

public final class ActCcperRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActCcperrecKayitlar;

  @NonNull
  public final CardView cwActCcperrecResimler;

  @NonNull
  public final ImageView imgActCcperrecBack;

  @NonNull
  public final ListView lvActCcperrecKayit;

  @NonNull
  public final ListView lvCcperrecResim;

  @NonNull
  public final ProgressBar pbActCcperrec;

  @NonNull
  public final TextView tvActCcperrecDates;

  @NonNull
  public final TextView tvActCcperrecStaName;

  /**
   * The constructor is private and receives only views that bind has confirmed are non-null, so
   * callers can use the public fields without null checks.
   */
  private ActCcperRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActCcperrecKayitlar, @NonNull CardView cwActCcperrecResimler,
      @NonNull ImageView imgActCcperrecBack, @NonNull ListView lvActCcperrecKayit,
      @NonNull ListView lvCcperrecResim, @NonNull ProgressBar pbActCcperrec,
      @NonNull TextView tvActCcperrecDates, @NonNull TextView tvActCcperrecStaName) {
    this.rootView = rootView;
    this.cwActCcperrecKayitlar = cwActCcperrecKayitlar;
    this.cwActCcperrecResimler = cwActCcperrecResimler;
    this.imgActCcperrecBack = imgActCcperrecBack;
    this.lvActCcperrecKayit = lvActCcperrecKayit;
    this.lvCcperrecResim = lvCcperrecResim;
    this.pbActCcperrec = pbActCcperrec;
    this.tvActCcperrecDates = tvActCcperrecDates;
    this.tvActCcperrecStaName = tvActCcperrecStaName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCcperRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root. Because no parent exists to build
    // LayoutParams, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCcperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout's root. A true attachToParent
    // then adds that root explicitly, and this throws if parent is null.
    View root = inflater.inflate(R.layout.act_ccper_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCcperRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block only by the return or by a break. A break jumps to the error path
    // with id still set to the lookup that failed. For example, if cw_actccperrec_kayitlar is
    // absent, id is that card's id and none of the other seven lookups run.
    missingId: {
      id = R.id.cw_actccperrec_kayitlar;
      // findViewById searches rootView and all its children. A view with this id of another class
      // raises ClassCastException on assignment instead of taking the missing-view path.
      CardView cwActCcperrecKayitlar = rootView.findViewById(id);
      if (cwActCcperrecKayitlar == null) {
        break missingId;
      }

      id = R.id.cw_actccperrec_resimler;
      CardView cwActCcperrecResimler = rootView.findViewById(id);
      if (cwActCcperrecResimler == null) {
        break missingId;
      }

      id = R.id.imgActCcperrecBack;
      ImageView imgActCcperrecBack = rootView.findViewById(id);
      if (imgActCcperrecBack == null) {
        break missingId;
      }

      id = R.id.lv_act_ccperrec_kayit;
      ListView lvActCcperrecKayit = rootView.findViewById(id);
      if (lvActCcperrecKayit == null) {
        break missingId;
      }

      id = R.id.lv_ccperrec_resim;
      ListView lvCcperrecResim = rootView.findViewById(id);
      if (lvCcperrecResim == null) {
        break missingId;
      }

      id = R.id.pb_act_ccperrec;
      ProgressBar pbActCcperrec = rootView.findViewById(id);
      if (pbActCcperrec == null) {
        break missingId;
      }

      id = R.id.tv_act_ccperrec_dates;
      TextView tvActCcperrecDates = rootView.findViewById(id);
      if (tvActCcperrecDates == null) {
        break missingId;
      }

      id = R.id.tv_act_ccperrec_sta_name;
      TextView tvActCcperrecStaName = rootView.findViewById(id);
      if (tvActCcperrecStaName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. rootView must be a FrameLayout or
      // this cast throws ClassCastException.
      return new ActCcperRecordBinding((FrameLayout) rootView, cwActCcperrecKayitlar,
          cwActCcperrecResimler, imgActCcperrecBack, lvActCcperrecKayit, lvCcperrecResim,
          pbActCcperrec, tvActCcperrecDates, tvActCcperrecStaName);
    }
    // The id is resolved to its package:type/name string so the message names the layout entry. An
    // id unknown to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
