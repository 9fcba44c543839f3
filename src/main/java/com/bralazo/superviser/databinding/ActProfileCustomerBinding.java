/*
 * Binds the act_profile_customer layout, exposing its card, six EditTexts, seven ImageViews and
 * progress bar as final fields fixed for the life of the binding. The inflate overloads create the
 * view tree and hand its root to bind. bind looks up all fifteen children in a fixed order, and
 * only when every lookup succeeds does the private constructor receive them. Any absent view ends
 * bind with a NullPointerException naming the first absent ID, so no caller receives a half-filled
 * binding. getRoot returns the FrameLayout root, which is the view to attach or set as content.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActProfileCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActiProfileCustomerGuncelle;

  @NonNull
  public final EditText etActPprofileCustomerAd;

  @NonNull
  public final EditText etActPprofileCustomerAdress;

  @NonNull
  public final EditText etActPprofileCustomerBirth;

  @NonNull
  public final EditText etActPprofileCustomerMail;

  @NonNull
  public final EditText etActPprofileCustomerPass;

  @NonNull
  public final EditText etActPprofileCustomerTel;

  @NonNull
  public final ImageView imgActPprofileCustomerAd;

  @NonNull
  public final ImageView imgActPprofileCustomerAdres;

  @NonNull
  public final ImageView imgActPprofileCustomerBack;

  @NonNull
  public final ImageView imgActPprofileCustomerBirth;

  @NonNull
  public final ImageView imgActPprofileCustomerMail;

  @NonNull
  public final ImageView imgActPprofileCustomerPas;

  @NonNull
  public final ImageView imgActPprofileCustomerTel;

  @NonNull
  public final ProgressBar progresbasrActProfileCustomer;

  /**
   * Private, so bind is the only path to an instance; it only stores the references and does no
   * checking of its own, relying on bind having rejected nulls.
   */
  private ActProfileCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActiProfileCustomerGuncelle, @NonNull EditText etActPprofileCustomerAd,
      @NonNull EditText etActPprofileCustomerAdress, @NonNull EditText etActPprofileCustomerBirth,
      @NonNull EditText etActPprofileCustomerMail, @NonNull EditText etActPprofileCustomerPass,
      @NonNull EditText etActPprofileCustomerTel, @NonNull ImageView imgActPprofileCustomerAd,
      @NonNull ImageView imgActPprofileCustomerAdres, @NonNull ImageView imgActPprofileCustomerBack,
      @NonNull ImageView imgActPprofileCustomerBirth, @NonNull ImageView imgActPprofileCustomerMail,
      @NonNull ImageView imgActPprofileCustomerPas, @NonNull ImageView imgActPprofileCustomerTel,
      @NonNull ProgressBar progresbasrActProfileCustomer) {
    this.rootView = rootView;
    this.cwActiProfileCustomerGuncelle = cwActiProfileCustomerGuncelle;
    this.etActPprofileCustomerAd = etActPprofileCustomerAd;
    this.etActPprofileCustomerAdress = etActPprofileCustomerAdress;
    this.etActPprofileCustomerBirth = etActPprofileCustomerBirth;
    this.etActPprofileCustomerMail = etActPprofileCustomerMail;
    this.etActPprofileCustomerPass = etActPprofileCustomerPass;
    this.etActPprofileCustomerTel = etActPprofileCustomerTel;
    this.imgActPprofileCustomerAd = imgActPprofileCustomerAd;
    this.imgActPprofileCustomerAdres = imgActPprofileCustomerAdres;
    this.imgActPprofileCustomerBack = imgActPprofileCustomerBack;
    this.imgActPprofileCustomerBirth = imgActPprofileCustomerBirth;
    this.imgActPprofileCustomerMail = imgActPprofileCustomerMail;
    this.imgActPprofileCustomerPas = imgActPprofileCustomerPas;
    this.imgActPprofileCustomerTel = imgActPprofileCustomerTel;
    this.progresbasrActProfileCustomer = progresbasrActProfileCustomer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProfileCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then carries no layout params
    // from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProfileCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the layout root, and bind would then search the parent and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.act_profile_customer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is attached before bind runs, so if bind throws, the view is still in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProfileCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Each break leaves id holding the ID just tried; the code after this block runs only on that
    // path, because full success returns from inside the block.
    missingId: {
      id = R.id.cw_acti_profile_customer_guncelle;
      // findViewById searches the root and all its descendants. The returned view is cast to the
      // variable's type at this assignment, so a view with this ID but of another class throws
      // ClassCastException here instead of reaching the missing-view message.
      CardView cwActiProfileCustomerGuncelle = rootView.findViewById(id);
      if (cwActiProfileCustomerGuncelle == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_customer_ad;
      EditText etActPprofileCustomerAd = rootView.findViewById(id);
      if (etActPprofileCustomerAd == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_customer_adress;
      EditText etActPprofileCustomerAdress = rootView.findViewById(id);
      if (etActPprofileCustomerAdress == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_customer_birth;
      EditText etActPprofileCustomerBirth = rootView.findViewById(id);
      if (etActPprofileCustomerBirth == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_customer_mail;
      EditText etActPprofileCustomerMail = rootView.findViewById(id);
      if (etActPprofileCustomerMail == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_customer_pass;
      EditText etActPprofileCustomerPass = rootView.findViewById(id);
      if (etActPprofileCustomerPass == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_customer_tel;
      EditText etActPprofileCustomerTel = rootView.findViewById(id);
      if (etActPprofileCustomerTel == null) {
        break missingId;
      }

      // For example, if the first ImageView is the only missing child, the card and all six
      // EditTexts are found. The break then happens with id equal to
      // R.id.img_act_pprofile_customer_ad, and the message ends with a name of the form
      // package:id/img_act_pprofile_customer_ad.
      id = R.id.img_act_pprofile_customer_ad;
      ImageView imgActPprofileCustomerAd = rootView.findViewById(id);
      if (imgActPprofileCustomerAd == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_customer_adres;
      ImageView imgActPprofileCustomerAdres = rootView.findViewById(id);
      if (imgActPprofileCustomerAdres == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_customer_back;
      ImageView imgActPprofileCustomerBack = rootView.findViewById(id);
      if (imgActPprofileCustomerBack == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_customer_birth;
      ImageView imgActPprofileCustomerBirth = rootView.findViewById(id);
      if (imgActPprofileCustomerBirth == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_customer_mail;
      ImageView imgActPprofileCustomerMail = rootView.findViewById(id);
      if (imgActPprofileCustomerMail == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_customer_pas;
      ImageView imgActPprofileCustomerPas = rootView.findViewById(id);
      if (imgActPprofileCustomerPas == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_customer_tel;
      ImageView imgActPprofileCustomerTel = rootView.findViewById(id);
      if (imgActPprofileCustomerTel == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_profile_customer;
      ProgressBar progresbasrActProfileCustomer = rootView.findViewById(id);
      if (progresbasrActProfileCustomer == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is some other view type,
      // even after all fifteen lookups succeeded.
      return new ActProfileCustomerBinding((FrameLayout) rootView, cwActiProfileCustomerGuncelle,
          etActPprofileCustomerAd, etActPprofileCustomerAdress, etActPprofileCustomerBirth,
          etActPprofileCustomerMail, etActPprofileCustomerPass, etActPprofileCustomerTel,
          imgActPprofileCustomerAd, imgActPprofileCustomerAdres, imgActPprofileCustomerBack,
          imgActPprofileCustomerBirth, imgActPprofileCustomerMail, imgActPprofileCustomerPas,
          imgActPprofileCustomerTel, progresbasrActProfileCustomer);
    }
    // getResourceName maps the int ID to its package:type/entry name; it runs only after a failed
    // lookup, so the success path does not call it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
