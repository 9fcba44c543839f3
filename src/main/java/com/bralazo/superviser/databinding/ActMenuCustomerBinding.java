/*
 * Binds the eleven views of the act_menu_customer layout to final fields: seven CardViews, plus an
 * ImageView, a LinearLayout, a ProgressBar and a TextView. inflate builds the tree and passes its
 * root to bind. bind looks up the eleven ids in a fixed order and calls the private constructor
 * only when none of them is null. The first missing id ends the search with a NullPointerException
 * carrying that id's resource name.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActMenuCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id lacks the cw_ prefix that the other six CardView ids carry. The field name follows the
   * id as it stands, so use this exact name when editing the layout.
   */
  @NonNull
  public final CardView actMenuCustomerGoogle;

  @NonNull
  public final CardView cwActMenuCusBildr;

  @NonNull
  public final CardView cwActMenuCustomerFastCheck;

  @NonNull
  public final CardView cwActMenuCustomerIstatistic;

  @NonNull
  public final CardView cwActMenuCustomerProducts;

  @NonNull
  public final CardView cwActMenuCustomerProfile;

  @NonNull
  public final CardView cwActMenuCustomerRaporlar;

  @NonNull
  public final ImageView imgActCustomerLogout;

  /**
   * The footer is held as a LinearLayout, so the view with this id must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linlayCustomerFooter;

  @NonNull
  public final ProgressBar progresbasrActMenuCustomer;

  @NonNull
  public final TextView tvActMenuCustomerSup;

  /**
   * Private; bind is the only caller and has already confirmed that every one of the eleven
   * arguments is non-null.
   */
  private ActMenuCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull CardView actMenuCustomerGoogle, @NonNull CardView cwActMenuCusBildr,
      @NonNull CardView cwActMenuCustomerFastCheck,
      @NonNull CardView cwActMenuCustomerIstatistic,
      @NonNull CardView cwActMenuCustomerProducts, @NonNull CardView cwActMenuCustomerProfile,
      @NonNull CardView cwActMenuCustomerRaporlar, @NonNull ImageView imgActCustomerLogout,
      @NonNull LinearLayout linlayCustomerFooter, @NonNull ProgressBar progresbasrActMenuCustomer,
      @NonNull TextView tvActMenuCustomerSup) {
    this.rootView = rootView;
    this.actMenuCustomerGoogle = actMenuCustomerGoogle;
    this.cwActMenuCusBildr = cwActMenuCusBildr;
    this.cwActMenuCustomerFastCheck = cwActMenuCustomerFastCheck;
    this.cwActMenuCustomerIstatistic = cwActMenuCustomerIstatistic;
    this.cwActMenuCustomerProducts = cwActMenuCustomerProducts;
    this.cwActMenuCustomerProfile = cwActMenuCustomerProfile;
    this.cwActMenuCustomerRaporlar = cwActMenuCustomerRaporlar;
    this.imgActCustomerLogout = imgActCustomerLogout;
    this.linlayCustomerFooter = linlayCustomerFooter;
    this.progresbasrActMenuCustomer = progresbasrActMenuCustomer;
    this.tvActMenuCustomerSup = tvActMenuCustomerSup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast and stored, not a copy or a child view.
    return rootView;
  }

  @NonNull
  public static ActMenuCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no LayoutParams until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMenuCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the return value the layout root. The parent,
    // when present, shapes only the root's LayoutParams.
    View root = inflater.inflate(R.layout.act_menu_customer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is then called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMenuCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block; success leaves through the return at
    // its end.
    missingId: {
      id = R.id.act_menu_customer_google;
      // findViewById searches the whole subtree under rootView. A CardView missing from the layout
      // makes this return null, which stops bind before the later ten lookups.
      CardView actMenuCustomerGoogle = rootView.findViewById(id);
      if (actMenuCustomerGoogle == null) {
        break missingId;
      }

      id = R.id.cw_act_menu_cus_bildr;
      CardView cwActMenuCusBildr = rootView.findViewById(id);
      if (cwActMenuCusBildr == null) {
        break missingId;
      }

      id = R.id.cw_act_menu_customer_fast_check;
      CardView cwActMenuCustomerFastCheck = rootView.findViewById(id);
      if (cwActMenuCustomerFastCheck == null) {
        break missingId;
      }

      id = R.id.cw_act_menu_customer_istatistic;
      CardView cwActMenuCustomerIstatistic = rootView.findViewById(id);
      if (cwActMenuCustomerIstatistic == null) {
        break missingId;
      }

      id = R.id.cw_act_menu_customer_products;
      CardView cwActMenuCustomerProducts = rootView.findViewById(id);
      if (cwActMenuCustomerProducts == null) {
        break missingId;
      }

      id = R.id.cw_act_menu_customer_profile;
      CardView cwActMenuCustomerProfile = rootView.findViewById(id);
      if (cwActMenuCustomerProfile == null) {
        break missingId;
      }

      id = R.id.cw_act_menu_customer_raporlar;
      CardView cwActMenuCustomerRaporlar = rootView.findViewById(id);
      if (cwActMenuCustomerRaporlar == null) {
        break missingId;
      }

      id = R.id.img_act_customer_logout;
      ImageView imgActCustomerLogout = rootView.findViewById(id);
      if (imgActCustomerLogout == null) {
        break missingId;
      }

      id = R.id.linlay_customer_footer;
      LinearLayout linlayCustomerFooter = rootView.findViewById(id);
      if (linlayCustomerFooter == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_menu_customer;
      // The id is spelled progresbasr_act_menu_customer, and the field uses the same spelling.
      ProgressBar progresbasrActMenuCustomer = rootView.findViewById(id);
      if (progresbasrActMenuCustomer == null) {
        break missingId;
      }

      id = R.id.tv_act_menu_customer_sup;
      TextView tvActMenuCustomerSup = rootView.findViewById(id);
      if (tvActMenuCustomerSup == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast needs a FrameLayout at the top of
      // act_menu_customer.
      return new ActMenuCustomerBinding((FrameLayout) rootView, actMenuCustomerGoogle,
          cwActMenuCusBildr, cwActMenuCustomerFastCheck, cwActMenuCustomerIstatistic,
          cwActMenuCustomerProducts, cwActMenuCustomerProfile, cwActMenuCustomerRaporlar,
          imgActCustomerLogout, linlayCustomerFooter, progresbasrActMenuCustomer,
          tvActMenuCustomerSup);
    }
    // For example, if the ninth lookup returned null, the message ends with
    // com.bralazo.superviser:id/linlay_customer_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
