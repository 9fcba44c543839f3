/*
 * Maps the act_admin layout onto an object whose public final fields hold fourteen required views:
 * ten CardViews, two ImageViews, a ProgressBar and a TextView. Code obtains it either through
 * inflate, which inflates the layout and forwards the root to bind, or through bind on a tree it
 * already has. bind resolves the fourteen IDs in a fixed order and constructs the object only
 * after all of them are found. Otherwise it throws a NullPointerException naming the first missing
 * ID. The root must be a FrameLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this class.
 */
public final class ActAdminBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cwActAdminAyarlar;

    @NonNull
    public final CardView cwActAdminBildiri;

    @NonNull
    public final CardView cwActAdminBrand;

    @NonNull
    public final CardView cwActAdminGunlukRaporlar;

    @NonNull
    public final CardView cwActAdminIstatistik;

    @NonNull
    public final CardView cwActAdminMagazalar;

    @NonNull
    public final CardView cwActAdminNetwork;

    @NonNull
    public final CardView cwActAdminRutlar;

    @NonNull
    public final CardView cwActAdminTeam;

    @NonNull
    public final CardView cwActAdminUpdate;

    @NonNull
    public final ImageView imgActAdminLogout;

    @NonNull
    public final ImageView imgActAdminProfile;

    @NonNull
    public final ProgressBar progresbasrActAdmin;

    @NonNull
    public final TextView tvActPersonleName;

    /**
     * Takes the root plus fourteen views in the same order bind collects them. Ten arguments share
     * the CardView type, so the compiler cannot catch two of them being swapped.
     */
    private ActAdminBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActAdminAyarlar,
            @NonNull CardView cwActAdminBildiri, @NonNull CardView cwActAdminBrand,
            @NonNull CardView cwActAdminGunlukRaporlar, @NonNull CardView cwActAdminIstatistik,
            @NonNull CardView cwActAdminMagazalar, @NonNull CardView cwActAdminNetwork,
            @NonNull CardView cwActAdminRutlar, @NonNull CardView cwActAdminTeam,
            @NonNull CardView cwActAdminUpdate, @NonNull ImageView imgActAdminLogout,
            @NonNull ImageView imgActAdminProfile, @NonNull ProgressBar progresbasrActAdmin,
            @NonNull TextView tvActPersonleName) {
        this.rootView = rootView;
        this.cwActAdminAyarlar = cwActAdminAyarlar;
        this.cwActAdminBildiri = cwActAdminBildiri;
        this.cwActAdminBrand = cwActAdminBrand;
        this.cwActAdminGunlukRaporlar = cwActAdminGunlukRaporlar;
        this.cwActAdminIstatistik = cwActAdminIstatistik;
        this.cwActAdminMagazalar = cwActAdminMagazalar;
        this.cwActAdminNetwork = cwActAdminNetwork;
        this.cwActAdminRutlar = cwActAdminRutlar;
        this.cwActAdminTeam = cwActAdminTeam;
        this.cwActAdminUpdate = cwActAdminUpdate;
        this.imgActAdminLogout = imgActAdminLogout;
        this.imgActAdminProfile = imgActAdminProfile;
        this.progresbasrActAdmin = progresbasrActAdmin;
        this.tvActPersonleName = tvActPersonleName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back unattached and without LayoutParams;
     * a container that adds it later supplies them.
     */
    @NonNull
    public static ActAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build LayoutParams of the parent's type for the
        // root. Passing false keeps the return value the root itself instead of the parent.
        View root = inflater.inflate(R.layout.act_admin, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, before any view is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs fourteen lookups from rootView downward, and nothing is cached between calls, so each
     * call searches the tree again.
     */
    @NonNull
    public static ActAdminBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cw_act_admin_ayarlar;
            CardView cwActAdminAyarlar = rootView.findViewById(id);
            if (cwActAdminAyarlar == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_bildiri;
            CardView cwActAdminBildiri = rootView.findViewById(id);
            if (cwActAdminBildiri == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_brand;
            CardView cwActAdminBrand = rootView.findViewById(id);
            if (cwActAdminBrand == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_gunluk_raporlar;
            CardView cwActAdminGunlukRaporlar = rootView.findViewById(id);
            if (cwActAdminGunlukRaporlar == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_istatistik;
            CardView cwActAdminIstatistik = rootView.findViewById(id);
            if (cwActAdminIstatistik == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_magazalar;
            CardView cwActAdminMagazalar = rootView.findViewById(id);
            if (cwActAdminMagazalar == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_network;
            CardView cwActAdminNetwork = rootView.findViewById(id);
            if (cwActAdminNetwork == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_rutlar;
            CardView cwActAdminRutlar = rootView.findViewById(id);
            if (cwActAdminRutlar == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_team;
            CardView cwActAdminTeam = rootView.findViewById(id);
            if (cwActAdminTeam == null) {
                break missingId;
            }

            id = R.id.cw_act_admin_update;
            CardView cwActAdminUpdate = rootView.findViewById(id);
            if (cwActAdminUpdate == null) {
                break missingId;
            }

            // The ten CardView checks come first, so a missing ImageView, ProgressBar or TextView
            // is reported only once every CardView has been found.
            id = R.id.img_act_admin_logout;
            ImageView imgActAdminLogout = rootView.findViewById(id);
            if (imgActAdminLogout == null) {
                break missingId;
            }

            id = R.id.img_act_admin_profile;
            ImageView imgActAdminProfile = rootView.findViewById(id);
            if (imgActAdminProfile == null) {
                break missingId;
            }

            id = R.id.progresbasr_act_admin;
            ProgressBar progresbasrActAdmin = rootView.findViewById(id);
            if (progresbasrActAdmin == null) {
                break missingId;
            }

            id = R.id.tv_act_personle_name;
            TextView tvActPersonleName = rootView.findViewById(id);
            if (tvActPersonleName == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all fourteen lookups succeed, so a root of
            // another type still goes through the full search before throwing ClassCastException.
            return new ActAdminBinding((FrameLayout) rootView, cwActAdminAyarlar, cwActAdminBildiri,
                    cwActAdminBrand, cwActAdminGunlukRaporlar, cwActAdminIstatistik,
                    cwActAdminMagazalar, cwActAdminNetwork, cwActAdminRutlar, cwActAdminTeam,
                    cwActAdminUpdate, imgActAdminLogout, imgActAdminProfile, progresbasrActAdmin,
                    tvActPersonleName);
        }
        // Example: if only tv_act_personle_name is absent, thirteen lookups succeed, id was last
        // set to that ID, and the message ends in package:id/tv_act_personle_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
