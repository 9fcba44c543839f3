/*
 * Gives typed access to the act_team layout: two CardViews, a back ImageView, a ListView and a
 * ProgressBar under a FrameLayout root. inflate builds the layout and delegates to bind, which can
 * also be used on a view inflated elsewhere. bind resolves all five children before constructing,
 * so a binding is either complete or never created.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cwActTeam;

  @NonNull
  public final CardView cwActTeamCustomer;

  @NonNull
  public final ImageView imgActTeamBack;

  @NonNull
  public final ListView lvActTeam;

  @NonNull
  public final ProgressBar progresbasrActTeam;

  /**
   * The constructor is private, so the only route to an instance is bind, after each argument has
   * been found.
   */
  private ActTeamBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActTeam,
      @NonNull CardView cwActTeamCustomer, @NonNull ImageView imgActTeamBack,
      @NonNull ListView lvActTeam, @NonNull ProgressBar progresbasrActTeam) {
    this.rootView = rootView;
    this.cwActTeam = cwActTeam;
    this.cwActTeamCustomer = cwActTeamCustomer;
    this.imgActTeamBack = imgActTeamBack;
    this.lvActTeam = lvActTeam;
    this.progresbasrActTeam = progresbasrActTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. Attachment, if asked for, happens
    // through addView.
    View root = inflater.inflate(R.layout.act_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id is updated before each one. On the first null, the
    // break carries that view's id to the error path.
    missingId: {
      id = R.id.cw_act_team;
      CardView cwActTeam = rootView.findViewById(id);
      if (cwActTeam == null) {
        break missingId;
      }

      id = R.id.cw_act_team_customer;
      CardView cwActTeamCustomer = rootView.findViewById(id);
      if (cwActTeamCustomer == null) {
        break missingId;
      }

      id = R.id.img_act_team_back;
      ImageView imgActTeamBack = rootView.findViewById(id);
      if (imgActTeamBack == null) {
        break missingId;
      }

      id = R.id.lv_act_team;
      ListView lvActTeam = rootView.findViewById(id);
      if (lvActTeam == null) {
        break missingId;
      }

      id = R.id.progresbasr_act_team;
      ProgressBar progresbasrActTeam = rootView.findViewById(id);
      if (progresbasrActTeam == null) {
        break missingId;
      }

      return new ActTeamBinding((FrameLayout) rootView, cwActTeam, cwActTeamCustomer,
          imgActTeamBack, lvActTeam, progresbasrActTeam);
    }
    // getResourceName turns the numeric id into its resource name for the message. If
    // cw_act_team_customer is missing, for example, the exception names that id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
