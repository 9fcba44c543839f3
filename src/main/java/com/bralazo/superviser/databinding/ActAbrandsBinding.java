/*
 * Wraps the act_abrands layout in an object that exposes five required views as public final
 * fields next to the FrameLayout root: two CardViews, an ImageView, a ListView and a Spinner. The
 * inflate overloads create the tree and pass its root to bind. bind looks up all five IDs, stops
 * at the first one not found, and builds the object only when every lookup has succeeded.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActAbrandsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cwActAbrandsMarka;

    @NonNull
    public final CardView cwActAbrandsUrun;

    @NonNull
    public final ImageView imgActAbrandBack;

    @NonNull
    public final ListView lvActAbrand;

    @NonNull
    public final Spinner spinnerActAbrand;

    /**
     * The constructor is private, so instances come only from bind, whose checks ensure these
     * arguments are non-null. The constructor itself stores them without checking.
     */
    private ActAbrandsBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cwActAbrandsMarka, @NonNull CardView cwActAbrandsUrun,
            @NonNull ImageView imgActAbrandBack, @NonNull ListView lvActAbrand,
            @NonNull Spinner spinnerActAbrand) {
        this.rootView = rootView;
        this.cwActAbrandsMarka = cwActAbrandsMarka;
        this.cwActAbrandsUrun = cwActAbrandsUrun;
        this.imgActAbrandBack = imgActAbrandBack;
        this.lvActAbrand = lvActAbrand;
        this.spinnerActAbrand = spinnerActAbrand;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no ViewGroup to create LayoutParams from, so the root
     * keeps none until a container adds it and supplies its own.
     */
    @NonNull
    public static ActAbrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAbrandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_abrands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all five IDs. findViewById also tests the passed view
     * itself, and if an ID appears twice only one of those views is bound.
     */
    @NonNull
    public static ActAbrandsBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cw_act_abrands_marka;
            CardView cwActAbrandsMarka = rootView.findViewById(id);
            if (cwActAbrandsMarka == null) {
                break missingId;
            }

            id = R.id.cw_act_abrands_urun;
            CardView cwActAbrandsUrun = rootView.findViewById(id);
            if (cwActAbrandsUrun == null) {
                break missingId;
            }

            id = R.id.img_act_abrand_back;
            ImageView imgActAbrandBack = rootView.findViewById(id);
            if (imgActAbrandBack == null) {
                break missingId;
            }

            id = R.id.lv_act_abrand;
            ListView lvActAbrand = rootView.findViewById(id);
            if (lvActAbrand == null) {
                break missingId;
            }

            id = R.id.spinner_act_abrand;
            Spinner spinnerActAbrand = rootView.findViewById(id);
            if (spinnerActAbrand == null) {
                break missingId;
            }

            return new ActAbrandsBinding((FrameLayout) rootView, cwActAbrandsMarka, cwActAbrandsUrun,
                    imgActAbrandBack, lvActAbrand, spinnerActAbrand);
        }
        // Reached only through a break, so id holds the ID whose lookup just returned null.
        // getResourceName turns it into a readable package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
