/*
 * Binds the activity_events_yr layout, whose ConstraintLayout root holds an ad frame, a
 * RecyclerView, a text and a SwitchCompat, a title, an arrow image and a RelativeLayout top bar.
 * inflate builds the tree and delegates to bind. bind resolves seven children by id in field
 * order, takes rel2 from the root itself, and either constructs the binding or throws a
 * NullPointerException naming the first absent id. All fields are public and final, so a binding
 * never changes which views it points to.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityEventsYrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adHolderB;

    @NonNull
    public final RecyclerView listview2;

    @NonNull
    public final TextView noAds;

    /**
     * This is an alias of the root. bind assigns it from a cast of rootView, so rel2 and getRoot()
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rel2;

    /**
     * Declared as SwitchCompat, so the layout must use that widget class under switch_ads, or the
     * assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final SwitchCompat switchAds;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topArrow;

    @NonNull
    public final RelativeLayout topLayout;

    private ActivityEventsYrBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adHolderB, @NonNull RecyclerView listview2,
            @NonNull TextView noAds, @NonNull ConstraintLayout rel2,
            @NonNull SwitchCompat switchAds, @NonNull TextView title,
            @NonNull ImageView topArrow, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.adHolderB = adHolderB;
        this.listview2 = listview2;
        this.noAds = noAds;
        this.rel2 = rel2;
        this.switchAds = switchAds;
        this.title = title;
        this.topArrow = topArrow;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventsYrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventsYrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly after inflation with attach set to false.
        View root = inflater.inflate(R.layout.activity_events_yr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventsYrBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block exits early on the first missing view, with id still naming it.
        // Falling through to the return bypasses the error path entirely.
        missingId: {
            id = R.id.adHolderB;
            FrameLayout adHolderB = rootView.findViewById(id);
            if (adHolderB == null) {
                break missingId;
            }

            id = R.id.listview2;
            RecyclerView listview2 = rootView.findViewById(id);
            if (listview2 == null) {
                break missingId;
            }

            id = R.id.no_ads;
            TextView noAds = rootView.findViewById(id);
            if (noAds == null) {
                break missingId;
            }

            // The cast happens before switch_ads is checked, so a root of the wrong type throws
            // ClassCastException even if later views are also missing.
            ConstraintLayout rel2 = (ConstraintLayout) rootView;

            id = R.id.switch_ads;
            SwitchCompat switchAds = rootView.findViewById(id);
            if (switchAds == null) {
                break missingId;
            }

            // findViewById searches only this tree and returns the first match it finds, so a
            // second view reusing the title id elsewhere in the layout is not bound.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topArrow;
            ImageView topArrow = rootView.findViewById(id);
            if (topArrow == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            return new ActivityEventsYrBinding((ConstraintLayout) rootView, adHolderB, listview2,
                    noAds, rel2, switchAds, title, topArrow, topLayout);
        }
        // The message names the first absent id. For example, with both topArrow and top_layout
        // missing, it reports topArrow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
