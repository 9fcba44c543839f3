/*
 * Inflates or wraps the act_network layout and exposes ten of its child views as typed, non-null
 * fields, so callers need no findViewById calls of their own. Both inflate overloads end in bind,
 * which looks up each view under the given root and checks it is present. Only when all ten are
 * found does bind call the private constructor, so a built instance never holds a null view. The
 * root must be a FrameLayout because bind casts it, and getRoot returns that same object.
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

/**
 * Instances are immutable holders: every field is final and is set once in the private
 * constructor, which only bind calls.
 */
public final class ActNetworkBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActNetworkBrand;

  @NonNull
  public final CardView cwActNetworkRefresh;

  @NonNull
  public final CardView cwActNetworkRegion;

  @NonNull
  public final CardView cwActNetworkSatisNok;

  @NonNull
  public final ImageView imgActNetworkBack;

  @NonNull
  public final ListView lvActNetwork;

  @NonNull
  public final ProgressBar progresbasrActNetwork;

  @NonNull
  public final TextView tvActNetworkBrand;

  @NonNull
  public final TextView tvActNetworkMaggr;

  @NonNull
  public final TextView tvActNetworkRegion;

  private ActNetworkBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActNetworkBrand,
      @NonNull CardView cwActNetworkRefresh, @NonNull CardView cwActNetworkRegion,
      @NonNull CardView cwActNetworkSatisNok, @NonNull ImageView imgActNetworkBack,
      @NonNull ListView lvActNetwork, @NonNull ProgressBar progresbasrActNetwork,
      @NonNull TextView tvActNetworkBrand, @NonNull TextView tvActNetworkMaggr,
      @NonNull TextView tvActNetworkRegion) {
    this.rootView = rootView;
    this.cwActNetworkBrand = cwActNetworkBrand;
    this.cwActNetworkRefresh = cwActNetworkRefresh;
    this.cwActNetworkRegion = cwActNetworkRegion;
    this.cwActNetworkSatisNok = cwActNetworkSatisNok;
    this.imgActNetworkBack = imgActNetworkBack;
    this.lvActNetwork = lvActNetwork;
    this.progresbasrActNetwork = progresbasrActNetwork;
    this.tvActNetworkBrand = tvActNetworkBrand;
    this.tvActNetworkMaggr = tvActNetworkMaggr;
    this.tvActNetworkRegion = tvActNetworkRegion;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's XML
    // layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view yet; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.act_network, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActNetworkBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // throw with id still holding the ID that was not found; for example, if the brand, refresh
    // and region cards exist but cw_act_network_satisNok does not, the message names that
    // resource.
    missingId: {
      id = R.id.cw_act_network_brand;
      // The cast throws ClassCastException if a view with this ID exists but is not a CardView;
      // findViewById also checks rootView itself, not just its descendants.
      CardView cwActNetworkBrand = (CardView) rootView.findViewById(id);
      if (cwActNetworkBrand == null) {
        break missingId;
      }

      id = R.id.cw_act_network_refresh;
      CardView cwActNetworkRefresh = (CardView) rootView.findViewById(id);
      if (cwActNetworkRefresh == null) {
        break missingId;
      }

      id = R.id.cw_act_network_region;
      CardView cwActNetworkRegion = (CardView) rootView.findViewById(id);
      if (cwActNetworkRegion == null) {
        break missingId;
      }

      id = R.id.cw_act_network_satisNok;
      CardView cwActNetworkSatisNok = (CardView) rootView.findViewById(id);
      if (cwActNetworkSatisNok == null) {
        break missingId;
      }

      id = R.id.img_act_network_back;
      ImageView imgActNetworkBack = (ImageView) rootView.findViewById(id);
      if (imgActNetworkBack == null) {
        break missingId;
      }

      id = R.id.lv_act_network;
      ListView lvActNetwork = (ListView) rootView.findViewById(id);
      if (lvActNetwork == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_network;
      ProgressBar progresbasrActNetwork = (ProgressBar) rootView.findViewById(id);
      if (progresbasrActNetwork == null) {
        break missingId;
      }

      id = R.id.tv_act_network_brand;
      TextView tvActNetworkBrand = (TextView) rootView.findViewById(id);
      if (tvActNetworkBrand == null) {
        break missingId;
      }

      id = R.id.tv_act_network_maggr;
      TextView tvActNetworkMaggr = (TextView) rootView.findViewById(id);
      if (tvActNetworkMaggr == null) {
        break missingId;
      }

      id = R.id.tv_act_network_region;
      TextView tvActNetworkRegion = (TextView) rootView.findViewById(id);
      if (tvActNetworkRegion == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type fails with
      // ClassCastException, even after all ten lookups succeeded.
      return new ActNetworkBinding((FrameLayout) rootView, cwActNetworkBrand, cwActNetworkRefresh,
          cwActNetworkRegion, cwActNetworkSatisNok, imgActNetworkBack, lvActNetwork,
          progresbasrActNetwork, tvActNetworkBrand, tvActNetworkMaggr, tvActNetworkRegion);
    }
    // Only the first missing view in the lookup order above is reported, even if later ones are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
