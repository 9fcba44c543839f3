/*
 * Collects the eight required views of the act_acper_record layout into public final fields: two
 * CardViews, an ImageView, two ListViews, a ProgressBar and two TextViews. The inflate overloads
 * produce the view tree and send its root to bind, which is the only place instances are made.
 * bind checks the IDs one at a time in a fixed order and throws as soon as one is missing, so
 * either all eight fields are set or no object exists.
 */
package com.bralazo.superviser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bralazo.superviser.R;

public final class ActAcperRecordBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same object bind received, narrowed to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cwActAcperrecKayitlar;

    @NonNull
    public final CardView cwActAcperrecResimler;

    @NonNull
    public final ImageView imgActAcperrecBack;

    @NonNull
    public final ListView lvAcperrecResim;

    @NonNull
    public final ListView lvActAcperrecKayit;

    @NonNull
    public final ProgressBar pbActAcperrec;

    @NonNull
    public final TextView tvActAcperrecDates;

    @NonNull
    public final TextView tvActAcperrecStaName;

    private ActAcperRecordBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cwActAcperrecKayitlar, @NonNull CardView cwActAcperrecResimler,
            @NonNull ImageView imgActAcperrecBack, @NonNull ListView lvAcperrecResim,
            @NonNull ListView lvActAcperrecKayit, @NonNull ProgressBar pbActAcperrec,
            @NonNull TextView tvActAcperrecDates, @NonNull TextView tvActAcperrecStaName) {
        this.rootView = rootView;
        this.cwActAcperrecKayitlar = cwActAcperrecKayitlar;
        this.cwActAcperrecResimler = cwActAcperrecResimler;
        this.imgActAcperrecBack = imgActAcperrecBack;
        this.lvAcperrecResim = lvAcperrecResim;
        this.lvActAcperrecKayit = lvActAcperrecKayit;
        this.pbActAcperrec = pbActAcperrec;
        this.tvActAcperrecDates = tvActAcperrecDates;
        this.tvActAcperrecStaName = tvActAcperrecStaName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAcperRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAcperRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false. The boolean parameter only
        // decides whether the root is then added to the parent, which must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.act_acper_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup starts from rootView, so the eight views can sit at any depth below it, but
     * views elsewhere in the window are not found.
     */
    @NonNull
    public static ActAcperRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is reassigned before each lookup. After a break it names the view that failed, and
        // every view checked before that one was found.
        missingId: {
            id = R.id.cw_act_acperrec_kayitlar;
            CardView cwActAcperrecKayitlar = rootView.findViewById(id);
            if (cwActAcperrecKayitlar == null) {
                break missingId;
            }

            id = R.id.cw_act_acperrec_resimler;
            CardView cwActAcperrecResimler = rootView.findViewById(id);
            if (cwActAcperrecResimler == null) {
                break missingId;
            }

            id = R.id.img_act_acperrec_back;
            ImageView imgActAcperrecBack = rootView.findViewById(id);
            if (imgActAcperrecBack == null) {
                break missingId;
            }

            id = R.id.lv_acperrec_resim;
            ListView lvAcperrecResim = rootView.findViewById(id);
            if (lvAcperrecResim == null) {
                break missingId;
            }

            id = R.id.lv_act_acperrec_kayit;
            ListView lvActAcperrecKayit = rootView.findViewById(id);
            if (lvActAcperrecKayit == null) {
                break missingId;
            }

            id = R.id.pb_act_acperrec;
            ProgressBar pbActAcperrec = rootView.findViewById(id);
            if (pbActAcperrec == null) {
                break missingId;
            }

            id = R.id.tv_act_acperrec_dates;
            TextView tvActAcperrecDates = rootView.findViewById(id);
            if (tvActAcperrecDates == null) {
                break missingId;
            }

            id = R.id.tv_act_acperrec_sta_name;
            TextView tvActAcperrecStaName = rootView.findViewById(id);
            if (tvActAcperrecStaName == null) {
                break missingId;
            }

            // Both ListViews share a type, as do both TextViews and both CardViews. Swapping a
            // pair in this call would still compile but would bind each field to the other view.
            return new ActAcperRecordBinding((FrameLayout) rootView, cwActAcperrecKayitlar,
                    cwActAcperrecResimler, imgActAcperrecBack, lvAcperrecResim, lvActAcperrecKayit,
                    pbActAcperrec, tvActAcperrecDates, tvActAcperrecStaName);
        }
        // Example: if the layout lacked both ListViews, lv_acperrec_resim is checked first, so the
        // message names it and lv_act_acperrec_kayit goes unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
