/*
 * Binds the act_p_ayarlar layout. The inflate overloads build the view tree and hand it to bind,
 * which finds seven required child views under the root and throws if any is absent. Otherwise it
 * stores them in final public fields. The root must be a FrameLayout, and getRoot returns it
 * unchanged.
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

public final class ActPAyarlarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ActPProfileBinding binds an ID with this same name; resource IDs are shared across layouts,
   * and each binding searches only under its own root, so each finds the card in its own layout.
   */
  @NonNull
  public final CardView cwActiProfileGuncelle;

  /**
   * Typed as TextView despite its et prefix; since EditText extends TextView, the cast in bind
   * accepts either widget in the layout.
   */
  @NonNull
  public final TextView etActPprofileAdress;

  @NonNull
  public final TextView etActPprofileDepola;

  @NonNull
  public final ImageView imgActPAyarlarBack;

  @NonNull
  public final LinearLayout linActPAyarlarCamera;

  @NonNull
  public final LinearLayout linActPAyarlarStorage;

  @NonNull
  public final ProgressBar progresbasrActPAyarlar;

  private ActPAyarlarBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActiProfileGuncelle, @NonNull TextView etActPprofileAdress,
      @NonNull TextView etActPprofileDepola, @NonNull ImageView imgActPAyarlarBack,
      @NonNull LinearLayout linActPAyarlarCamera, @NonNull LinearLayout linActPAyarlarStorage,
      @NonNull ProgressBar progresbasrActPAyarlar) {
    this.rootView = rootView;
    this.cwActiProfileGuncelle = cwActiProfileGuncelle;
    this.etActPprofileAdress = etActPprofileAdress;
    this.etActPprofileDepola = etActPprofileDepola;
    this.imgActPAyarlarBack = imgActPAyarlarBack;
    this.linActPAyarlarCamera = linActPAyarlarCamera;
    this.linActPAyarlarStorage = linActPAyarlarStorage;
    this.progresbasrActPAyarlar = progresbasrActPAyarlar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPAyarlarBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root is returned; the caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPAyarlarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.act_p_ayarlar, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPAyarlarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this block to the throw; for example, if
    // lin_act_p_ayarlar_camera is absent, the first four lookups pass, id is left at the camera
    // ID, and the message names it.
    missingId: {
      id = R.id.cw_acti_profile_guncelle;
      CardView cwActiProfileGuncelle = (CardView) rootView.findViewById(id);
      if (cwActiProfileGuncelle == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_adress;
      TextView etActPprofileAdress = (TextView) rootView.findViewById(id);
      if (etActPprofileAdress == null) {
        break missingId;
      }

      id = R.id.et_act_pprofile_depola;
      TextView etActPprofileDepola = (TextView) rootView.findViewById(id);
      if (etActPprofileDepola == null) {
        break missingId;
      }

      id = R.id.img_act_p_ayarlar_back;
      ImageView imgActPAyarlarBack = (ImageView) rootView.findViewById(id);
      if (imgActPAyarlarBack == null) {
        break missingId;
      }

      id = R.id.lin_act_p_ayarlar_camera;
      // Both lin fields must be LinearLayouts, or this cast and the next one throw
      // ClassCastException instead of the missing-view error.
      LinearLayout linActPAyarlarCamera = (LinearLayout) rootView.findViewById(id);
      if (linActPAyarlarCamera == null) {
        break missingId;
      }

      id = R.id.lin_act_p_ayarlar_storage;
      LinearLayout linActPAyarlarStorage = (LinearLayout) rootView.findViewById(id);
      if (linActPAyarlarStorage == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_p_ayarlar;
      ProgressBar progresbasrActPAyarlar = (ProgressBar) rootView.findViewById(id);
      if (progresbasrActPAyarlar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new ActPAyarlarBinding((FrameLayout) rootView, cwActiProfileGuncelle,
          etActPprofileAdress, etActPprofileDepola, imgActPAyarlarBack, linActPAyarlarCamera,
          linActPAyarlarStorage, progresbasrActPAyarlar);
    }
    // getResourceName gives the full package:id/entry form, so the message matches the name used
    // in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
