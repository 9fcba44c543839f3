/*
 * Gives typed access to the views of the act_ac_per_detail layout: an ImageView, a ProgressBar, a
 * RecyclerView and three TextViews, each held in a public final field, plus the FrameLayout root.
 * inflate creates the tree and calls bind. bind fetches each view by ID and, once all six are
 * found, passes them to the private constructor. The first absent ID ends the lookups with a
 * NullPointerException that names it.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActAcPerDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgActCcperDetBack;

    @NonNull
    public final ProgressBar pbActAcperDet;

    @NonNull
    public final RecyclerView recyclerViewActAcperDet;

    @NonNull
    public final TextView tvActAcperDetDates;

    @NonNull
    public final TextView tvActAcperDetToplam;

    @NonNull
    public final TextView tvActAcperUser;

    /**
     * Stores the views exactly as bind found them; no view is created or reconfigured here.
     */
    private ActAcPerDetailBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgActCcperDetBack, @NonNull ProgressBar pbActAcperDet,
            @NonNull RecyclerView recyclerViewActAcperDet, @NonNull TextView tvActAcperDetDates,
            @NonNull TextView tvActAcperDetToplam, @NonNull TextView tvActAcperUser) {
        this.rootView = rootView;
        this.imgActCcperDetBack = imgActCcperDetBack;
        this.pbActAcperDet = pbActAcperDet;
        this.recyclerViewActAcperDet = recyclerViewActAcperDet;
        this.tvActAcperDetDates = tvActAcperDetDates;
        this.tvActAcperDetToplam = tvActAcperDetToplam;
        this.tvActAcperUser = tvActAcperUser;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAcPerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the returned
        // root has no parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAcPerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_ac_per_detail, parent, false);
        // The parent is modified only when attachToParent is true. With false, the parent is used
        // for LayoutParams alone and the root stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the six IDs must resolve somewhere at or below rootView. Views in the layout that
     * are not listed here are never looked up.
     */
    @NonNull
    public static ActAcPerDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.img_act_ccper_det_back;
            ImageView imgActCcperDetBack = rootView.findViewById(id);
            if (imgActCcperDetBack == null) {
                break missingId;
            }

            id = R.id.pb_act_acper_det;
            ProgressBar pbActAcperDet = rootView.findViewById(id);
            if (pbActAcperDet == null) {
                break missingId;
            }

            id = R.id.recyclerView_act_acper_det;
            RecyclerView recyclerViewActAcperDet = rootView.findViewById(id);
            if (recyclerViewActAcperDet == null) {
                break missingId;
            }

            id = R.id.tv_act_acper_det_dates;
            TextView tvActAcperDetDates = rootView.findViewById(id);
            if (tvActAcperDetDates == null) {
                break missingId;
            }

            id = R.id.tv_act_acper_det_toplam;
            TextView tvActAcperDetToplam = rootView.findViewById(id);
            if (tvActAcperDetToplam == null) {
                break missingId;
            }

            id = R.id.tv_act_acper_user;
            TextView tvActAcperUser = rootView.findViewById(id);
            if (tvActAcperUser == null) {
                break missingId;
            }

            // Arguments follow the field order, so adding a required view means adding a lookup
            // above, an argument here and a constructor parameter.
            return new ActAcPerDetailBinding((FrameLayout) rootView, imgActCcperDetBack,
                    pbActAcperDet, recyclerViewActAcperDet, tvActAcperDetDates, tvActAcperDetToplam,
                    tvActAcperUser);
        }
        // For an absent ID such as tv_act_acper_user, the message ends with
        // package:id/tv_act_acper_user.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
