/*
 * Binds the act_ac_per layout to an object holding six required views as public final fields: an
 * ImageView, a ProgressBar, a RecyclerView, a SearchView and two TextViews. Callers obtain it
 * either from an inflate overload, which inflates the layout and defers to bind, or from bind
 * directly on an existing tree. bind resolves the IDs in a fixed order and throws at the first one
 * it cannot find, so an instance always has all six fields set.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActAcPerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgActAcPerBack;

    @NonNull
    public final ProgressBar pbActAcPer;

    @NonNull
    public final RecyclerView recyclerViewActAcPer;

    @NonNull
    public final SearchView searchViewAcPer;

    @NonNull
    public final TextView tvActAcPer;

    @NonNull
    public final TextView tvActAcPerDates;

    private ActAcPerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgActAcPerBack,
            @NonNull ProgressBar pbActAcPer, @NonNull RecyclerView recyclerViewActAcPer,
            @NonNull SearchView searchViewAcPer, @NonNull TextView tvActAcPer,
            @NonNull TextView tvActAcPerDates) {
        this.rootView = rootView;
        this.imgActAcPerBack = imgActAcPerBack;
        this.pbActAcPer = pbActAcPer;
        this.recyclerViewActAcPer = recyclerViewActAcPer;
        this.searchViewAcPer = searchViewAcPer;
        this.tvActAcPer = tvActAcPer;
        this.tvActAcPerDates = tvActAcPerDates;
    }

    /**
     * Returns the FrameLayout that bind received. ViewBinding declares View as the return type,
     * and this narrower type lets callers use FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAcPerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAcPerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root,
        // which is what bind expects to receive.
        View root = inflater.inflate(R.layout.act_ac_per, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAcPerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // A break out of this block skips the return and leaves id set to the failed lookup's ID
        // for the message below.
        missingId: {
            id = R.id.img_act_ac_per_back;
            ImageView imgActAcPerBack = rootView.findViewById(id);
            if (imgActAcPerBack == null) {
                break missingId;
            }

            id = R.id.pb_act_ac_per;
            ProgressBar pbActAcPer = rootView.findViewById(id);
            if (pbActAcPer == null) {
                break missingId;
            }

            id = R.id.recyclerView_act_ac_per;
            RecyclerView recyclerViewActAcPer = rootView.findViewById(id);
            if (recyclerViewActAcPer == null) {
                break missingId;
            }

            // The result of findViewById is cast to android.widget.SearchView on assignment. A
            // view of any other class under this ID therefore throws ClassCastException here
            // rather than being reported as missing.
            id = R.id.searchView_ac_per;
            SearchView searchViewAcPer = rootView.findViewById(id);
            if (searchViewAcPer == null) {
                break missingId;
            }

            id = R.id.tv_act_ac_per;
            TextView tvActAcPer = rootView.findViewById(id);
            if (tvActAcPer == null) {
                break missingId;
            }

            id = R.id.tv_act_ac_per_dates;
            TextView tvActAcPerDates = rootView.findViewById(id);
            if (tvActAcPerDates == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast fails if the layout root is
            // not a FrameLayout.
            return new ActAcPerBinding((FrameLayout) rootView, imgActAcPerBack, pbActAcPer,
                    recyclerViewActAcPer, searchViewAcPer, tvActAcPer, tvActAcPerDates);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
