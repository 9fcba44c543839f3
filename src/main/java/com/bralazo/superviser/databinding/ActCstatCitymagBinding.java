/*
 * Wraps the act_cstat_citymag layout in an object whose public fields hold eight of its child
 * views, so callers can reach them without repeated lookups. Callers either call inflate, which
 * builds the view tree and passes its root to bind, or call bind directly on a tree they already
 * have. bind looks up each required id under the root in a fixed order. It builds the binding only
 * when all of them are found, and otherwise throws an exception that names the first missing id.
 * The root must be a FrameLayout, because both the field type and the cast in bind require it.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActCstatCitymagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActCstatOzetGoster;

  @NonNull
  public final CardView cwActCstatOzetTarihSec;

  @NonNull
  public final ImageView imgActCstatCitymagBack;

  @NonNull
  public final ProgressBar pbActCstatOzet;

  @NonNull
  public final RecyclerView recyclerViewActCstat;

  @NonNull
  public final Spinner spinnerActCstatMagGr;

  @NonNull
  public final Spinner spinnerActCstatRegion;

  @NonNull
  public final TextView tvActCstatOzetTarih;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActCstatCitymagBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActCstatOzetGoster, @NonNull CardView cwActCstatOzetTarihSec,
      @NonNull ImageView imgActCstatCitymagBack, @NonNull ProgressBar pbActCstatOzet,
      @NonNull RecyclerView recyclerViewActCstat, @NonNull Spinner spinnerActCstatMagGr,
      @NonNull Spinner spinnerActCstatRegion, @NonNull TextView tvActCstatOzetTarih) {
    this.rootView = rootView;
    this.cwActCstatOzetGoster = cwActCstatOzetGoster;
    this.cwActCstatOzetTarihSec = cwActCstatOzetTarihSec;
    this.imgActCstatCitymagBack = imgActCstatCitymagBack;
    this.pbActCstatOzet = pbActCstatOzet;
    this.recyclerViewActCstat = recyclerViewActCstat;
    this.spinnerActCstatMagGr = spinnerActCstatMagGr;
    this.spinnerActCstatRegion = spinnerActCstatRegion;
    this.tvActCstatOzetTarih = tvActCstatOzetTarih;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCstatCitymagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params from the XML are not resolved against any
    // container and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCstatCitymagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the layout params resolve. Attaching is always
    // false at this call and is done by addView below when asked. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_cstat_citymag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCstatCitymagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // one. For example, if both the progress bar and the region spinner are gone, only the
      // progress bar id is reported.
      id = R.id.cw_act_cstat_ozet_goster;
      CardView cwActCstatOzetGoster = (CardView) rootView.findViewById(id);
      if (cwActCstatOzetGoster == null) {
        break missingId;
      }

      id = R.id.cw_act_cstat_ozet_tarih_sec;
      CardView cwActCstatOzetTarihSec = (CardView) rootView.findViewById(id);
      if (cwActCstatOzetTarihSec == null) {
        break missingId;
      }

      id = R.id.img_act_cstat_citymag_back;
      ImageView imgActCstatCitymagBack = (ImageView) rootView.findViewById(id);
      if (imgActCstatCitymagBack == null) {
        break missingId;
      }

      id = R.id.pb_act_cstat_ozet;
      ProgressBar pbActCstatOzet = (ProgressBar) rootView.findViewById(id);
      if (pbActCstatOzet == null) {
        break missingId;
      }

      id = R.id.recyclerView_act_cstat;
      RecyclerView recyclerViewActCstat = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewActCstat == null) {
        break missingId;
      }

      id = R.id.spinner_act_cstat_mag_gr;
      Spinner spinnerActCstatMagGr = (Spinner) rootView.findViewById(id);
      if (spinnerActCstatMagGr == null) {
        break missingId;
      }

      id = R.id.spinner_act_cstat_region;
      Spinner spinnerActCstatRegion = (Spinner) rootView.findViewById(id);
      if (spinnerActCstatRegion == null) {
        break missingId;
      }

      id = R.id.tv_act_cstat_ozet_tarih;
      TextView tvActCstatOzetTarih = (TextView) rootView.findViewById(id);
      if (tvActCstatOzetTarih == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // all eight child ids were found.
      return new ActCstatCitymagBinding((FrameLayout) rootView, cwActCstatOzetGoster,
          cwActCstatOzetTarihSec, imgActCstatCitymagBack, pbActCstatOzet, recyclerViewActCstat,
          spinnerActCstatMagGr, spinnerActCstatRegion, tvActCstatOzetTarih);
    }
    // This is reached only through a break, so id still holds the value assigned just before the
    // failed lookup. getResourceName turns that number into the readable package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
