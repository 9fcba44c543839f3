/*
 * Gives typed access to the fifteen child views of the act_team_detail layout under a FrameLayout
 * root: one CardView, six EditText fields, seven ImageViews and a ProgressBar. inflate builds the
 * layout and passes its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * checks the children one at a time in a fixed order and builds the binding only after all fifteen
 * are found. As a result, no field of a returned instance is null, and a layout lacking any of
 * them fails at bind rather than at first use.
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

public final class ActTeamDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActTeamDetGuncelle;

  /**
   * The EditText fields are exposed directly, so reading or writing their text is up to the
   * caller. The binding sets no content or listeners.
   */
  @NonNull
  public final EditText etActTeamDetAd;

  @NonNull
  public final EditText etActTeamDetAdress;

  @NonNull
  public final EditText etActTeamDetBirth;

  @NonNull
  public final EditText etActTeamDetMail;

  @NonNull
  public final EditText etActTeamDetPass;

  @NonNull
  public final EditText etActTeamDetPhone;

  @NonNull
  public final ImageView imgActTeamDetAd;

  @NonNull
  public final ImageView imgActTeamDetAdres;

  @NonNull
  public final ImageView imgActTeamDetBack;

  @NonNull
  public final ImageView imgActTeamDetBirth;

  @NonNull
  public final ImageView imgActTeamDetMail;

  @NonNull
  public final ImageView imgActTeamDetPas;

  @NonNull
  public final ImageView imgActTeamDetPhone;

  @NonNull
  public final ProgressBar progresbasrActTeamDetail;

  /**
   * The constructor is private and called only from bind, with arguments in the same order as the
   * fields. Adding a view means changing the field, this signature, the assignment and the call in
   * bind together.
   */
  private ActTeamDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cwActTeamDetGuncelle, @NonNull EditText etActTeamDetAd,
      @NonNull EditText etActTeamDetAdress, @NonNull EditText etActTeamDetBirth,
      @NonNull EditText etActTeamDetMail, @NonNull EditText etActTeamDetPass,
      @NonNull EditText etActTeamDetPhone, @NonNull ImageView imgActTeamDetAd,
      @NonNull ImageView imgActTeamDetAdres, @NonNull ImageView imgActTeamDetBack,
      @NonNull ImageView imgActTeamDetBirth, @NonNull ImageView imgActTeamDetMail,
      @NonNull ImageView imgActTeamDetPas, @NonNull ImageView imgActTeamDetPhone,
      @NonNull ProgressBar progresbasrActTeamDetail) {
    this.rootView = rootView;
    this.cwActTeamDetGuncelle = cwActTeamDetGuncelle;
    this.etActTeamDetAd = etActTeamDetAd;
    this.etActTeamDetAdress = etActTeamDetAdress;
    this.etActTeamDetBirth = etActTeamDetBirth;
    this.etActTeamDetMail = etActTeamDetMail;
    this.etActTeamDetPass = etActTeamDetPass;
    this.etActTeamDetPhone = etActTeamDetPhone;
    this.imgActTeamDetAd = imgActTeamDetAd;
    this.imgActTeamDetAdres = imgActTeamDetAdres;
    this.imgActTeamDetBack = imgActTeamDetBack;
    this.imgActTeamDetBirth = imgActTeamDetBirth;
    this.imgActTeamDetMail = imgActTeamDetMail;
    this.imgActTeamDetPas = imgActTeamDetPas;
    this.imgActTeamDetPhone = imgActTeamDetPhone;
    this.progresbasrActTeamDetail = progresbasrActTeamDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. addView below
    // then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeamDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup exit to one shared error path. id is assigned
    // before each findViewById, so it always names the view being searched.
    missingId: {
      // Lookups run in this order, so when several views are absent, only the first one is
      // reported.
      id = R.id.cw_act_team_det_guncelle;
      CardView cwActTeamDetGuncelle = rootView.findViewById(id);
      if (cwActTeamDetGuncelle == null) {
        break missingId;
      }

      id = R.id.et_act_team_det_ad;
      EditText etActTeamDetAd = rootView.findViewById(id);
      if (etActTeamDetAd == null) {
        break missingId;
      }

      id = R.id.et_act_team_det_adress;
      EditText etActTeamDetAdress = rootView.findViewById(id);
      if (etActTeamDetAdress == null) {
        break missingId;
      }

      id = R.id.et_act_team_det_birth;
      EditText etActTeamDetBirth = rootView.findViewById(id);
      if (etActTeamDetBirth == null) {
        break missingId;
      }

      id = R.id.et_act_team_det_mail;
      EditText etActTeamDetMail = rootView.findViewById(id);
      if (etActTeamDetMail == null) {
        break missingId;
      }

      id = R.id.et_act_team_det_pass;
      EditText etActTeamDetPass = rootView.findViewById(id);
      if (etActTeamDetPass == null) {
        break missingId;
      }

      id = R.id.et_act_team_det_phone;
      EditText etActTeamDetPhone = rootView.findViewById(id);
      if (etActTeamDetPhone == null) {
        break missingId;
      }

      id = R.id.img_act_team_det_ad;
      ImageView imgActTeamDetAd = rootView.findViewById(id);
      if (imgActTeamDetAd == null) {
        break missingId;
      }

      id = R.id.img_act_team_det_adres;
      ImageView imgActTeamDetAdres = rootView.findViewById(id);
      if (imgActTeamDetAdres == null) {
        break missingId;
      }

      id = R.id.img_act_team_det_back;
      ImageView imgActTeamDetBack = rootView.findViewById(id);
      if (imgActTeamDetBack == null) {
        break missingId;
      }

      id = R.id.img_act_team_det_birth;
      ImageView imgActTeamDetBirth = rootView.findViewById(id);
      if (imgActTeamDetBirth == null) {
        break missingId;
      }

      id = R.id.img_act_team_det_mail;
      ImageView imgActTeamDetMail = rootView.findViewById(id);
      if (imgActTeamDetMail == null) {
        break missingId;
      }

      id = R.id.img_act_team_det_pas;
      ImageView imgActTeamDetPas = rootView.findViewById(id);
      if (imgActTeamDetPas == null) {
        break missingId;
      }

      id = R.id.img_act_team_det_phone;
      ImageView imgActTeamDetPhone = rootView.findViewById(id);
      if (imgActTeamDetPhone == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_team_detail;
      ProgressBar progresbasrActTeamDetail = rootView.findViewById(id);
      if (progresbasrActTeamDetail == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed, and the cast needs the layout's
      // root element to be a FrameLayout.
      return new ActTeamDetailBinding((FrameLayout) rootView, cwActTeamDetGuncelle, etActTeamDetAd,
          etActTeamDetAdress, etActTeamDetBirth, etActTeamDetMail, etActTeamDetPass,
          etActTeamDetPhone, imgActTeamDetAd, imgActTeamDetAdres, imgActTeamDetBack,
          imgActTeamDetBirth, imgActTeamDetMail, imgActTeamDetPas, imgActTeamDetPhone,
          progresbasrActTeamDetail);
    }
    // Only a break gets here. If et_act_team_det_mail is absent, say, id still holds that id and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown directly, so callers see a missing layout view as this
    // unchecked exception at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
