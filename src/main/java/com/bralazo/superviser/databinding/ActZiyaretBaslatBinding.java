/*
 * Gives typed access to the seven child views of the act_ziyaret_baslat layout, whose root is a
 * LinearLayout: a CardView, a back ImageView, a ListView, a SearchView and three Spinners. inflate
 * creates the layout and passes it to bind. bind resolves every child by id before building the
 * instance, so all public fields are non-null.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActZiyaretBaslatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cwActZiyaretBaslatGetir;

  @NonNull
  public final ImageView imgActZiyaretBaslatBack;

  @NonNull
  public final ListView lvActZiyaretBaslat;

  /**
   * This is android.widget.SearchView from the imports, so the layout element must be that
   * framework type or the typed findViewById assignment in bind fails with a cast error.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner spinnerActZiyaretBrands;

  @NonNull
  public final Spinner spinnerActZiyaretCity;

  @NonNull
  public final Spinner spinnerActZiyaretTown;

  /**
   * The constructor is private; bind is its single caller and supplies the views in field order.
   */
  private ActZiyaretBaslatBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cwActZiyaretBaslatGetir, @NonNull ImageView imgActZiyaretBaslatBack,
      @NonNull ListView lvActZiyaretBaslat, @NonNull SearchView searchView,
      @NonNull Spinner spinnerActZiyaretBrands, @NonNull Spinner spinnerActZiyaretCity,
      @NonNull Spinner spinnerActZiyaretTown) {
    this.rootView = rootView;
    this.cwActZiyaretBaslatGetir = cwActZiyaretBaslatGetir;
    this.imgActZiyaretBaslatBack = imgActZiyaretBaslatBack;
    this.lvActZiyaretBaslat = lvActZiyaretBaslat;
    this.searchView = searchView;
    this.spinnerActZiyaretBrands = spinnerActZiyaretBrands;
    this.spinnerActZiyaretCity = spinnerActZiyaretCity;
    this.spinnerActZiyaretTown = spinnerActZiyaretTown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZiyaretBaslatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZiyaretBaslatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout root. addView below attaches it
    // instead and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_ziyaret_baslat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZiyaretBaslatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before every lookup, so leaving this block by break keeps the id of the first
    // view that was not found.
    missingId: {
      id = R.id.cw_act_ziyaret_baslat_getir;
      CardView cwActZiyaretBaslatGetir = rootView.findViewById(id);
      if (cwActZiyaretBaslatGetir == null) {
        break missingId;
      }

      id = R.id.img_act_ziyaret_baslat_back;
      ImageView imgActZiyaretBaslatBack = rootView.findViewById(id);
      if (imgActZiyaretBaslatBack == null) {
        break missingId;
      }

      id = R.id.lv_act_ziyaret_baslat;
      ListView lvActZiyaretBaslat = rootView.findViewById(id);
      if (lvActZiyaretBaslat == null) {
        break missingId;
      }

      // The three spinners are looked up after this one. If the SearchView is missing, they are
      // never checked and the error names searchView.
      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner_act_ziyaret_brands;
      Spinner spinnerActZiyaretBrands = rootView.findViewById(id);
      if (spinnerActZiyaretBrands == null) {
        break missingId;
      }

      id = R.id.spinner_act_ziyaret_city;
      Spinner spinnerActZiyaretCity = rootView.findViewById(id);
      if (spinnerActZiyaretCity == null) {
        break missingId;
      }

      id = R.id.spinner_act_ziyaret_town;
      Spinner spinnerActZiyaretTown = rootView.findViewById(id);
      if (spinnerActZiyaretTown == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new ActZiyaretBaslatBinding((LinearLayout) rootView, cwActZiyaretBaslatGetir,
          imgActZiyaretBaslatBack, lvActZiyaretBaslat, searchView, spinnerActZiyaretBrands,
          spinnerActZiyaretCity, spinnerActZiyaretTown);
    }
    // Only a break reaches here, and the resource name turns the int id into readable text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
