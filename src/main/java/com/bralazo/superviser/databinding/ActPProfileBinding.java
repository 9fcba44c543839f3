/*
 * Binds the act_p_profile layout, the largest here, with fifteen required child views: one card,
 * six editable text fields, seven images and a progress bar. inflate creates the view tree and
 * passes it to bind, which resolves the views in a fixed order. The instance is built only if all
 * fifteen are found; otherwise bind throws, naming the first absent ID. The fields are public and
 * final, so callers can read and change widget state through them but cannot swap the widgets.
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

public final class ActPProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ID with this same name is bound as a CardView by ActPAyarlarBinding too; each binding
   * resolves it only under its own root.
   */
  @NonNull
  public final CardView cwActiProfileGuncelle;

  /**
   * The six et fields are declared as EditText, so the layout must use EditText or a subclass at
   * these IDs; a plain TextView, which ActPAyarlarBinding accepts at et_act_pprofile_adress, would
   * fail the cast in bind here.
   */
  @NonNull
  public final EditText etActPprofileAd;

  @NonNull
  public final EditText etActPprofileAdress;

  @NonNull
  public final EditText etActPprofileBirth;

  @NonNull
  public final EditText etActPprofileMail;

  @NonNull
  public final EditText etActPprofilePass;

  @NonNull
  public final EditText etActPprofileTel;

  /**
   * The seven image fields are resolved after the six EditTexts, so a missing EditText is reported
   * before any missing image.
   */
  @NonNull
  public final ImageView imgActPprofileAd;

  @NonNull
  public final ImageView imgActPprofileAdres;

  @NonNull
  public final ImageView imgActPprofileBack;

  @NonNull
  public final ImageView imgActPprofileBirth;

  @NonNull
  public final ImageView imgActPprofileMail;

  @NonNull
  public final ImageView imgActPprofilePas;

  @NonNull
  public final ImageView imgActPprofileTel;

  @NonNull
  public final ProgressBar progresbasrActPProfile;

  /**
   * The parameter order matches the argument list at the end of bind; since several parameters
   * share a type, swapping two of the same type would still compile but would wire the wrong
   * widget to a field.
   */
  private ActPProfileBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActiProfileGuncelle,
      @NonNull EditText etActPprofileAd, @NonNull EditText etActPprofileAdress,
      @NonNull EditText etActPprofileBirth, @NonNull EditText etActPprofileMail,
      @NonNull EditText etActPprofilePass, @NonNull EditText etActPprofileTel,
      @NonNull ImageView imgActPprofileAd, @NonNull ImageView imgActPprofileAdres,
      @NonNull ImageView imgActPprofileBack, @NonNull ImageView imgActPprofileBirth,
      @NonNull ImageView imgActPprofileMail, @NonNull ImageView imgActPprofilePas,
      @NonNull ImageView imgActPprofileTel, @NonNull ProgressBar progresbasrActPProfile) {
    this.rootView = rootView;
    this.cwActiProfileGuncelle = cwActiProfileGuncelle;
    this.etActPprofileAd = etActPprofileAd;
    this.etActPprofileAdress = etActPprofileAdress;
    this.etActPprofileBirth = etActPprofileBirth;
    this.etActPprofileMail = etActPprofileMail;
    this.etActPprofilePass = etActPprofilePass;
    this.etActPprofileTel = etActPprofileTel;
    this.imgActPprofileAd = imgActPprofileAd;
    this.imgActPprofileAdres = imgActPprofileAdres;
    this.imgActPprofileBack = imgActPprofileBack;
    this.imgActPprofileBirth = imgActPprofileBirth;
    this.imgActPprofileMail = imgActPprofileMail;
    this.imgActPprofilePas = imgActPprofilePas;
    this.imgActPprofileTel = imgActPprofileTel;
    this.progresbasrActPProfile = progresbasrActPProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; whether the view is added to parent is
    // decided by the check below.
    View root = inflater.inflate(R.layout.act_p_profile, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The break skips the constructor call and leaves id at the failed lookup; for example, if all
    // six EditTexts and img_act_pprofile_ad exist but img_act_pprofile_adres does not, nine IDs
    // are tried and the message names img_act_pprofile_adres.
    missingId: {
      id = R.id.cw_acti_profile_guncelle;
      CardView cwActiProfileGuncelle = (CardView) rootView.findViewById(id);
      if (cwActiProfileGuncelle == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_ad;
      // If this ID holds a view that is not an EditText, this throws ClassCastException rather
      // than the missing-view error.
      EditText etActPprofileAd = (EditText) rootView.findViewById(id);
      if (etActPprofileAd == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_adress;
      EditText etActPprofileAdress = (EditText) rootView.findViewById(id);
      if (etActPprofileAdress == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_birth;
      EditText etActPprofileBirth = (EditText) rootView.findViewById(id);
      if (etActPprofileBirth == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_mail;
      EditText etActPprofileMail = (EditText) rootView.findViewById(id);
      if (etActPprofileMail == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_pass;
      EditText etActPprofilePass = (EditText) rootView.findViewById(id);
      if (etActPprofilePass == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_tel;
      EditText etActPprofileTel = (EditText) rootView.findViewById(id);
      if (etActPprofileTel == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_ad;
      ImageView imgActPprofileAd = (ImageView) rootView.findViewById(id);
      if (imgActPprofileAd == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_adres;
      ImageView imgActPprofileAdres = (ImageView) rootView.findViewById(id);
      if (imgActPprofileAdres == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_back;
      ImageView imgActPprofileBack = (ImageView) rootView.findViewById(id);
      if (imgActPprofileBack == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_birth;
      ImageView imgActPprofileBirth = (ImageView) rootView.findViewById(id);
      if (imgActPprofileBirth == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_mail;
      ImageView imgActPprofileMail = (ImageView) rootView.findViewById(id);
      if (imgActPprofileMail == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_pas;
      ImageView imgActPprofilePas = (ImageView) rootView.findViewById(id);
      if (imgActPprofilePas == null) {
        break missingId;
      }

      id = R.id.img_act_pprofile_tel;
      ImageView imgActPprofileTel = (ImageView) rootView.findViewById(id);
      if (imgActPprofileTel == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_p_profile;
      ProgressBar progresbasrActPProfile = (ProgressBar) rootView.findViewById(id);
      if (progresbasrActPProfile == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout; anything else throws
      // ClassCastException here.
      return new ActPProfileBinding((FrameLayout) rootView, cwActiProfileGuncelle, etActPprofileAd,
          etActPprofileAdress, etActPprofileBirth, etActPprofileMail, etActPprofilePass,
          etActPprofileTel, imgActPprofileAd, imgActPprofileAdres, imgActPprofileBack,
          imgActPprofileBirth, imgActPprofileMail, imgActPprofilePas, imgActPprofileTel,
          progresbasrActPProfile);
    }
    // Only the first absent view is named; others that are also missing surface one at a time as
    // each is added to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
