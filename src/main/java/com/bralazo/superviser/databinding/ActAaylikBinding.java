/*
 * Turns the act_aaylik layout into an object whose public final fields hold its ten required
 * views: three CardViews, an ImageView, a ProgressBar, a RecyclerView, three Spinners and a
 * TextView. Both inflate overloads build the view tree and hand its root to bind. bind finds every
 * view by ID and only then calls the private constructor, so a returned object never holds a null
 * field. A layout lacking any of the IDs, or a root that is not a FrameLayout, makes bind throw
 * instead of returning a partial binding.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActAaylikBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cwActAAylikFiltre;

    @NonNull
    public final CardView cwActAAylikGoster;

    @NonNull
    public final CardView cwActAaylikTarihSec;

    @NonNull
    public final ImageView imgActAAylikBack;

    @NonNull
    public final ProgressBar pbActAAylik;

    @NonNull
    public final RecyclerView recyclerViewActAaylik;

    @NonNull
    public final Spinner spinnerActAAylikAy;

    @NonNull
    public final Spinner spinnerActAAylikMagGr;

    @NonNull
    public final Spinner spinnerActAAylikPer;

    @NonNull
    public final TextView tvActAAylikToplam;

    private ActAaylikBinding(@NonNull FrameLayout rootView, @NonNull CardView cwActAAylikFiltre,
            @NonNull CardView cwActAAylikGoster, @NonNull CardView cwActAaylikTarihSec,
            @NonNull ImageView imgActAAylikBack, @NonNull ProgressBar pbActAAylik,
            @NonNull RecyclerView recyclerViewActAaylik, @NonNull Spinner spinnerActAAylikAy,
            @NonNull Spinner spinnerActAAylikMagGr, @NonNull Spinner spinnerActAAylikPer,
            @NonNull TextView tvActAAylikToplam) {
        this.rootView = rootView;
        this.cwActAAylikFiltre = cwActAAylikFiltre;
        this.cwActAAylikGoster = cwActAAylikGoster;
        this.cwActAaylikTarihSec = cwActAaylikTarihSec;
        this.imgActAAylikBack = imgActAAylikBack;
        this.pbActAAylik = pbActAAylik;
        this.recyclerViewActAaylik = recyclerViewActAaylik;
        this.spinnerActAAylikAy = spinnerActAAylikAy;
        this.spinnerActAAylikMagGr = spinnerActAAylikMagGr;
        this.spinnerActAAylikPer = spinnerActAAylikPer;
        this.tvActAAylikToplam = tvActAAylikToplam;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAaylikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAaylikBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than the parent. The parent is still given so that the root receives LayoutParams of the
        // parent's type.
        View root = inflater.inflate(R.layout.act_aaylik, parent, false);
        // Attaching is done by hand here instead. A true attachToParent needs a non-null parent,
        // since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so a layout missing a view throws only once its root
        // already sits inside the parent.
        return bind(root);
    }

    @NonNull
    public static ActAaylikBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below with id
        // still set. The block can only be left that way, because its last statement returns.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent the exception
            // names the earliest one in this list, not all of them.
            id = R.id.cw_act_a_aylik_filtre;
            CardView cwActAAylikFiltre = rootView.findViewById(id);
            if (cwActAAylikFiltre == null) {
                break missingId;
            }

            id = R.id.cw_act_a_aylik_goster;
            CardView cwActAAylikGoster = rootView.findViewById(id);
            if (cwActAAylikGoster == null) {
                break missingId;
            }

            id = R.id.cw_act_aaylik_tarih_sec;
            CardView cwActAaylikTarihSec = rootView.findViewById(id);
            if (cwActAaylikTarihSec == null) {
                break missingId;
            }

            id = R.id.img_act_a_aylik_back;
            ImageView imgActAAylikBack = rootView.findViewById(id);
            if (imgActAAylikBack == null) {
                break missingId;
            }

            id = R.id.pb_act_a_aylik;
            ProgressBar pbActAAylik = rootView.findViewById(id);
            if (pbActAAylik == null) {
                break missingId;
            }

            id = R.id.recyclerView_act_aaylik;
            RecyclerView recyclerViewActAaylik = rootView.findViewById(id);
            if (recyclerViewActAaylik == null) {
                break missingId;
            }

            id = R.id.spinner_act_a_aylik_ay;
            Spinner spinnerActAAylikAy = rootView.findViewById(id);
            if (spinnerActAAylikAy == null) {
                break missingId;
            }

            id = R.id.spinner_act_a_aylik_mag_gr;
            Spinner spinnerActAAylikMagGr = rootView.findViewById(id);
            if (spinnerActAAylikMagGr == null) {
                break missingId;
            }

            id = R.id.spinner_act_a_aylik_per;
            Spinner spinnerActAAylikPer = rootView.findViewById(id);
            if (spinnerActAAylikPer == null) {
                break missingId;
            }

            id = R.id.tv_act_a_aylik_toplam;
            TextView tvActAAylikToplam = rootView.findViewById(id);
            if (tvActAAylikToplam == null) {
                break missingId;
            }

            // Nothing above checks the root's type, so a root of another class passes all ten
            // lookups and then throws ClassCastException here.
            return new ActAaylikBinding((FrameLayout) rootView, cwActAAylikFiltre, cwActAAylikGoster,
                    cwActAaylikTarihSec, imgActAAylikBack, pbActAAylik, recyclerViewActAaylik,
                    spinnerActAAylikAy, spinnerActAAylikMagGr, spinnerActAAylikPer,
                    tvActAAylikToplam);
        }
        // Example: if the first two CardViews are found but cw_act_aaylik_tarih_sec is not, id
        // still holds that third ID, and the name reads package:id/cw_act_aaylik_tarih_sec.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
