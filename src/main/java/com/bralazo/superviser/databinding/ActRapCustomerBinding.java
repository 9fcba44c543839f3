/*
 * Binds the act_rap_customer layout, holding final references to its four cards, back image, list
 * view, progress bar, two RecyclerViews and two text views. The inflate overloads produce the view
 * tree and pass its root to bind, which can also be used on its own for a tree inflated elsewhere.
 * bind looks up all eleven children in a fixed order and constructs the binding only once each one
 * is found; otherwise it throws a NullPointerException naming the first missing ID. The references
 * never change after construction, so they stay tied to the one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActRapCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActRapCustomerEnd;

  @NonNull
  public final CardView cwActRapCustomerGunluk;

  @NonNull
  public final CardView cwActRapCustomerIkiTarih;

  @NonNull
  public final CardView cwActRapCustomerStart;

  @NonNull
  public final ImageView imgActRapCustomerBack;

  @NonNull
  public final ListView lvActGunlukRapor;

  @NonNull
  public final ProgressBar pbActRapCustomerRaporlar;

  @NonNull
  public final RecyclerView recyclerViewCustomer;

  @NonNull
  public final RecyclerView recyclerViewCustomerTwo;

  @NonNull
  public final TextView tvActRapCustomerEnd;

  @NonNull
  public final TextView tvActRapCustomerStart;

  /**
   * Private; reached only from bind after every argument has been checked for null.
   */
  private ActRapCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActRapCustomerEnd, @NonNull CardView cwActRapCustomerGunluk,
      @NonNull CardView cwActRapCustomerIkiTarih, @NonNull CardView cwActRapCustomerStart,
      @NonNull ImageView imgActRapCustomerBack, @NonNull ListView lvActGunlukRapor,
      @NonNull ProgressBar pbActRapCustomerRaporlar,
      @NonNull RecyclerView recyclerViewCustomer, @NonNull RecyclerView recyclerViewCustomerTwo,
      @NonNull TextView tvActRapCustomerEnd, @NonNull TextView tvActRapCustomerStart) {
    this.rootView = rootView;
    this.cwActRapCustomerEnd = cwActRapCustomerEnd;
    this.cwActRapCustomerGunluk = cwActRapCustomerGunluk;
    this.cwActRapCustomerIkiTarih = cwActRapCustomerIkiTarih;
    this.cwActRapCustomerStart = cwActRapCustomerStart;
    this.imgActRapCustomerBack = imgActRapCustomerBack;
    this.lvActGunlukRapor = lvActGunlukRapor;
    this.pbActRapCustomerRaporlar = pbActRapCustomerRaporlar;
    this.recyclerViewCustomer = recyclerViewCustomer;
    this.recyclerViewCustomerTwo = recyclerViewCustomerTwo;
    this.tvActRapCustomerEnd = tvActRapCustomerEnd;
    this.tvActRapCustomerStart = tvActRapCustomerStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRapCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRapCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; the parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.act_rap_customer, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRapCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Breaking out skips the return and leaves id set to the lookup that failed. If
    // recyclerView_customer is absent, for example, the first seven lookups pass, id is
    // R.id.recyclerView_customer at the break, and the message ends with
    // package:id/recyclerView_customer.
    missingId: {
      id = R.id.cw_act_rap_customer_end;
      CardView cwActRapCustomerEnd = rootView.findViewById(id);
      if (cwActRapCustomerEnd == null) {
        break missingId;
      }

      id = R.id.cw_act_rap_customer_gunluk;
      CardView cwActRapCustomerGunluk = rootView.findViewById(id);
      if (cwActRapCustomerGunluk == null) {
        break missingId;
      }

      id = R.id.cw_act_rap_customer_iki_tarih;
      CardView cwActRapCustomerIkiTarih = rootView.findViewById(id);
      if (cwActRapCustomerIkiTarih == null) {
        break missingId;
      }

      id = R.id.cw_act_rap_customer_start;
      CardView cwActRapCustomerStart = rootView.findViewById(id);
      if (cwActRapCustomerStart == null) {
        break missingId;
      }

      id = R.id.img_act_rap_customer_back;
      ImageView imgActRapCustomerBack = rootView.findViewById(id);
      if (imgActRapCustomerBack == null) {
        break missingId;
      }

      id = R.id.lv_act_gunluk_rapor;
      ListView lvActGunlukRapor = rootView.findViewById(id);
      if (lvActGunlukRapor == null) {
        break missingId;
      }

      id = R.id.pb_act_rap_customer_raporlar;
      ProgressBar pbActRapCustomerRaporlar = rootView.findViewById(id);
      if (pbActRapCustomerRaporlar == null) {
        break missingId;
      }

      id = R.id.recyclerView_customer;
      // The RecyclerView lookups work like the others: the result is cast at assignment, so a view
      // of another class under this ID throws ClassCastException here.
      RecyclerView recyclerViewCustomer = rootView.findViewById(id);
      if (recyclerViewCustomer == null) {
        break missingId;
      }

      id = R.id.recyclerView_customer_two;
      RecyclerView recyclerViewCustomerTwo = rootView.findViewById(id);
      if (recyclerViewCustomerTwo == null) {
        break missingId;
      }

      id = R.id.tv_act_rap_customer_end;
      TextView tvActRapCustomerEnd = rootView.findViewById(id);
      if (tvActRapCustomerEnd == null) {
        break missingId;
      }

      id = R.id.tv_act_rap_customer_start;
      TextView tvActRapCustomerStart = rootView.findViewById(id);
      if (tvActRapCustomerStart == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException when the root is another view type,
      // even after all eleven children were found.
      return new ActRapCustomerBinding((FrameLayout) rootView, cwActRapCustomerEnd,
          cwActRapCustomerGunluk, cwActRapCustomerIkiTarih, cwActRapCustomerStart,
          imgActRapCustomerBack, lvActGunlukRapor, pbActRapCustomerRaporlar, recyclerViewCustomer,
          recyclerViewCustomerTwo, tvActRapCustomerEnd, tvActRapCustomerStart);
    }
    // Only reached on a failed lookup; getResourceName converts the stored int ID into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
