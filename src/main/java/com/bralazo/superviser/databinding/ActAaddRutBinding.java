/*
 * Gives typed access to the nineteen child views of the act_aadd_rut layout. These are six
 * numbered CardViews and six numbered LinearLayouts, a fetch card, a back image, a ListView, a
 * ProgressBar, a SearchView, a city Spinner and a TextView. Callers create an instance through
 * inflate, which inflates the layout and delegates to bind, or by calling bind directly on an
 * existing tree. bind checks every id in a fixed order, stops with a NullPointerException naming
 * the first missing view, and builds the object only when all of them are present. The root view
 * must be a FrameLayout.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActAaddRutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six numbered cards and the six numbered linear layouts further down are separate fields
   * with no array or shared index, so code that loops over them must list each one by name.
   */
  @NonNull
  public final CardView cwActAaddRut1;

  @NonNull
  public final CardView cwActAaddRut2;

  @NonNull
  public final CardView cwActAaddRut3;

  @NonNull
  public final CardView cwActAaddRut4;

  @NonNull
  public final CardView cwActAaddRut5;

  @NonNull
  public final CardView cwActAaddRut6;

  @NonNull
  public final CardView cwActAaddRutGetir;

  @NonNull
  public final ImageView imgActAaddRutBack;

  @NonNull
  public final LinearLayout linActAaddRut1;

  @NonNull
  public final LinearLayout linActAaddRut2;

  @NonNull
  public final LinearLayout linActAaddRut3;

  @NonNull
  public final LinearLayout linActAaddRut4;

  @NonNull
  public final LinearLayout linActAaddRut5;

  @NonNull
  public final LinearLayout linActAaddRut6;

  @NonNull
  public final ListView lvActAaddRut;

  @NonNull
  public final ProgressBar progresbasrAaddRut;

  @NonNull
  public final SearchView searchViewAaddRut;

  @NonNull
  public final Spinner spinnerActAaddRutCity;

  @NonNull
  public final TextView tvActAaddRut;

  /**
   * Private, so every instance comes from bind with all nineteen references already found; none of
   * them can be null here.
   */
  private ActAaddRutBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActAaddRut1,
      @NonNull CardView cwActAaddRut2, @NonNull CardView cwActAaddRut3,
      @NonNull CardView cwActAaddRut4, @NonNull CardView cwActAaddRut5,
      @NonNull CardView cwActAaddRut6, @NonNull CardView cwActAaddRutGetir,
      @NonNull ImageView imgActAaddRutBack, @NonNull LinearLayout linActAaddRut1,
      @NonNull LinearLayout linActAaddRut2, @NonNull LinearLayout linActAaddRut3,
      @NonNull LinearLayout linActAaddRut4, @NonNull LinearLayout linActAaddRut5,
      @NonNull LinearLayout linActAaddRut6, @NonNull ListView lvActAaddRut,
      @NonNull ProgressBar progresbasrAaddRut, @NonNull SearchView searchViewAaddRut,
      @NonNull Spinner spinnerActAaddRutCity, @NonNull TextView tvActAaddRut) {
    this.rootView = rootView;
    this.cwActAaddRut1 = cwActAaddRut1;
    this.cwActAaddRut2 = cwActAaddRut2;
    this.cwActAaddRut3 = cwActAaddRut3;
    this.cwActAaddRut4 = cwActAaddRut4;
    this.cwActAaddRut5 = cwActAaddRut5;
    this.cwActAaddRut6 = cwActAaddRut6;
    this.cwActAaddRutGetir = cwActAaddRutGetir;
    this.imgActAaddRutBack = imgActAaddRutBack;
    this.linActAaddRut1 = linActAaddRut1;
    this.linActAaddRut2 = linActAaddRut2;
    this.linActAaddRut3 = linActAaddRut3;
    this.linActAaddRut4 = linActAaddRut4;
    this.linActAaddRut5 = linActAaddRut5;
    this.linActAaddRut6 = linActAaddRut6;
    this.lvActAaddRut = lvActAaddRut;
    this.progresbasrAaddRut = progresbasrAaddRut;
    this.searchViewAaddRut = searchViewAaddRut;
    this.spinnerActAaddRutCity = spinnerActAaddRutCity;
    this.tvActAaddRut = tvActAaddRut;
  }

  /**
   * Returns the FrameLayout root; it is the view an activity or parent should display, since every
   * field points inside this tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; layout parameters declared on the root element are
   * not applied in this case.
   */
  @NonNull
  public static ActAaddRutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout parameters suited to it;
   * attaching is done separately below, and only when requested.
   */
  @NonNull
  public static ActAaddRutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_aadd_rut, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the local's type, so a view of the wrong class under a
   * listed id fails with ClassCastException rather than the missing-view error below.
   */
  @NonNull
  public static ActAaddRutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The numbered cards are checked from 1 to 6 before the fetch card, so a gap in that run is
      // reported by its own number.
      id = R.id.cw_act_aadd_rut_1;
      CardView cwActAaddRut1 = rootView.findViewById(id);
      if (cwActAaddRut1 == null) {
        break missingId;
      }

      id = R.id.cw_act_aadd_rut_2;
      CardView cwActAaddRut2 = rootView.findViewById(id);
      if (cwActAaddRut2 == null) {
        break missingId;
      }

      id = R.id.cw_act_aadd_rut_3;
      CardView cwActAaddRut3 = rootView.findViewById(id);
      if (cwActAaddRut3 == null) {
        break missingId;
      }

      id = R.id.cw_act_aadd_rut_4;
      CardView cwActAaddRut4 = rootView.findViewById(id);
      if (cwActAaddRut4 == null) {
        break missingId;
      }

      id = R.id.cw_act_aadd_rut_5;
      CardView cwActAaddRut5 = rootView.findViewById(id);
      if (cwActAaddRut5 == null) {
        break missingId;
      }

      id = R.id.cw_act_aadd_rut_6;
      CardView cwActAaddRut6 = rootView.findViewById(id);
      if (cwActAaddRut6 == null) {
        break missingId;
      }

      id = R.id.cw_act_aadd_rut_getir;
      CardView cwActAaddRutGetir = rootView.findViewById(id);
      if (cwActAaddRutGetir == null) {
        break missingId;
      }

      id = R.id.img_act_aadd_rut_back;
      ImageView imgActAaddRutBack = rootView.findViewById(id);
      if (imgActAaddRutBack == null) {
        break missingId;
      }

      id = R.id.lin_act_aadd_rut_1;
      LinearLayout linActAaddRut1 = rootView.findViewById(id);
      if (linActAaddRut1 == null) {
        break missingId;
      }

      id = R.id.lin_act_aadd_rut_2;
      LinearLayout linActAaddRut2 = rootView.findViewById(id);
      if (linActAaddRut2 == null) {
        break missingId;
      }

      id = R.id.lin_act_aadd_rut_3;
      LinearLayout linActAaddRut3 = rootView.findViewById(id);
      if (linActAaddRut3 == null) {
        break missingId;
      }

      id = R.id.lin_act_aadd_rut_4;
      LinearLayout linActAaddRut4 = rootView.findViewById(id);
      if (linActAaddRut4 == null) {
        break missingId;
      }

      id = R.id.lin_act_aadd_rut_5;
      LinearLayout linActAaddRut5 = rootView.findViewById(id);
      if (linActAaddRut5 == null) {
        break missingId;
      }

      id = R.id.lin_act_aadd_rut_6;
      LinearLayout linActAaddRut6 = rootView.findViewById(id);
      if (linActAaddRut6 == null) {
        break missingId;
      }

      id = R.id.lv_act_aadd_rut;
      ListView lvActAaddRut = rootView.findViewById(id);
      if (lvActAaddRut == null) {
        break missingId;
      }

      id = R.id.progresbasr_aadd_rut;
      ProgressBar progresbasrAaddRut = rootView.findViewById(id);
      if (progresbasrAaddRut == null) {
        break missingId;
      }

      id = R.id.searchView_aadd_rut;
      SearchView searchViewAaddRut = rootView.findViewById(id);
      if (searchViewAaddRut == null) {
        break missingId;
      }

      id = R.id.spinner_act_aadd_rut_city;
      Spinner spinnerActAaddRutCity = rootView.findViewById(id);
      if (spinnerActAaddRutCity == null) {
        break missingId;
      }

      id = R.id.tv_act_aadd_rut;
      TextView tvActAaddRut = rootView.findViewById(id);
      if (tvActAaddRut == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups returned a view; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ActAaddRutBinding((FrameLayout) rootView, cwActAaddRut1, cwActAaddRut2,
          cwActAaddRut3, cwActAaddRut4, cwActAaddRut5, cwActAaddRut6, cwActAaddRutGetir,
          imgActAaddRutBack, linActAaddRut1, linActAaddRut2, linActAaddRut3, linActAaddRut4,
          linActAaddRut5, linActAaddRut6, lvActAaddRut, progresbasrAaddRut, searchViewAaddRut,
          spinnerActAaddRutCity, tvActAaddRut);
    }
    // Example: with lin_act_aadd_rut_3 absent, the six numbered cards, the fetch card, the back
    // image and the first two linear layouts are found, the eleventh lookup breaks out, and the
    // message carries that id's full resource name, whatever else is missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
