/*
 * Connects the views of the act_gunluk_rapor layout to typed, final fields so callers need no
 * lookups of their own. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each of the twelve child views by id in a fixed order, and only then calls the private
 * constructor. The first lookup that returns null ends the search with a NullPointerException
 * naming that id, so a returned binding never holds a null field.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and set once.
 */
public final class ActGunlukRaporBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActGunlukRaporEnd;

  @NonNull
  public final CardView cwActGunlukRaporGunluk;

  @NonNull
  public final CardView cwActGunlukRaporIkiTarih;

  @NonNull
  public final CardView cwActGunlukRaporStart;

  @NonNull
  public final ImageView imgActGRaporBack;

  @NonNull
  public final ListView lvActGunlukRapor;

  @NonNull
  public final ProgressBar pbActGunlukRaporlar;

  /**
   * recyclerView and recyclerViewtwo are two separate RecyclerViews found under two different ids.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewtwo;

  @NonNull
  public final SearchView searchViewAgunlukRaporlar;

  @NonNull
  public final TextView tvActGunlukRaporEnd;

  @NonNull
  public final TextView tvActGunlukRaporStart;

  /**
   * Stores views that bind has already checked, without checking them again.
   */
  private ActGunlukRaporBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActGunlukRaporEnd,
      @NonNull CardView cwActGunlukRaporGunluk, @NonNull CardView cwActGunlukRaporIkiTarih,
      @NonNull CardView cwActGunlukRaporStart, @NonNull ImageView imgActGRaporBack,
      @NonNull ListView lvActGunlukRapor, @NonNull ProgressBar pbActGunlukRaporlar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewtwo,
      @NonNull SearchView searchViewAgunlukRaporlar, @NonNull TextView tvActGunlukRaporEnd,
      @NonNull TextView tvActGunlukRaporStart) {
    this.rootView = rootView;
    this.cwActGunlukRaporEnd = cwActGunlukRaporEnd;
    this.cwActGunlukRaporGunluk = cwActGunlukRaporGunluk;
    this.cwActGunlukRaporIkiTarih = cwActGunlukRaporIkiTarih;
    this.cwActGunlukRaporStart = cwActGunlukRaporStart;
    this.imgActGRaporBack = imgActGRaporBack;
    this.lvActGunlukRapor = lvActGunlukRapor;
    this.pbActGunlukRaporlar = pbActGunlukRaporlar;
    this.recyclerView = recyclerView;
    this.recyclerViewtwo = recyclerViewtwo;
    this.searchViewAgunlukRaporlar = searchViewAgunlukRaporlar;
    this.tvActGunlukRaporEnd = tvActGunlukRaporEnd;
    this.tvActGunlukRaporStart = tvActGunlukRaporStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActGunlukRaporBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGunlukRaporBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // Attaching is forced off so that inflate returns the layout's own root rather than the
    // parent; the add below is done explicitly.
    View root = inflater.inflate(R.layout.act_gunluk_rapor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGunlukRaporBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, so control
    // reaches the throw with id still holding the failed id. If several views are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.cw_act_gunluk_rapor_end;
      // findViewById searches rootView and all its descendants. The result is cast to CardView on
      // assignment, so a view of another class with this id throws ClassCastException instead of
      // reaching the null check.
      CardView cwActGunlukRaporEnd = rootView.findViewById(id);
      if (cwActGunlukRaporEnd == null) {
        break missingId;
      }

      id = R.id.cw_act_gunluk_rapor_gunluk;
      CardView cwActGunlukRaporGunluk = rootView.findViewById(id);
      if (cwActGunlukRaporGunluk == null) {
        break missingId;
      }

      id = R.id.cw_act_gunluk_rapor_iki_tarih;
      CardView cwActGunlukRaporIkiTarih = rootView.findViewById(id);
      if (cwActGunlukRaporIkiTarih == null) {
        break missingId;
      }

      id = R.id.cw_act_gunluk_rapor_start;
      CardView cwActGunlukRaporStart = rootView.findViewById(id);
      if (cwActGunlukRaporStart == null) {
        break missingId;
      }

      id = R.id.img_act_g_rapor_back;
      ImageView imgActGRaporBack = rootView.findViewById(id);
      if (imgActGRaporBack == null) {
        break missingId;
      }

      id = R.id.lv_act_gunluk_rapor;
      ListView lvActGunlukRapor = rootView.findViewById(id);
      if (lvActGunlukRapor == null) {
        break missingId;
      }

      id = R.id.pb_act_gunluk_raporlar;
      ProgressBar pbActGunlukRaporlar = rootView.findViewById(id);
      if (pbActGunlukRaporlar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewtwo;
      RecyclerView recyclerViewtwo = rootView.findViewById(id);
      if (recyclerViewtwo == null) {
        break missingId;
      }

      id = R.id.searchView_agunluk_raporlar;
      SearchView searchViewAgunlukRaporlar = rootView.findViewById(id);
      if (searchViewAgunlukRaporlar == null) {
        break missingId;
      }

      id = R.id.tv_act_gunluk_rapor_end;
      TextView tvActGunlukRaporEnd = rootView.findViewById(id);
      if (tvActGunlukRaporEnd == null) {
        break missingId;
      }

      id = R.id.tv_act_gunluk_rapor_start;
      TextView tvActGunlukRaporStart = rootView.findViewById(id);
      if (tvActGunlukRaporStart == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here even when all twelve children are present.
      return new ActGunlukRaporBinding((FrameLayout) rootView, cwActGunlukRaporEnd,
          cwActGunlukRaporGunluk, cwActGunlukRaporIkiTarih, cwActGunlukRaporStart,
          imgActGRaporBack, lvActGunlukRapor, pbActGunlukRaporlar, recyclerView, recyclerViewtwo,
          searchViewAgunlukRaporlar, tvActGunlukRaporEnd, tvActGunlukRaporStart);
    }
    // Turns the numeric id into its full resource name, for example
    // com.bralazo.superviser:id/cw_act_gunluk_rapor_iki_tarih when the third lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
