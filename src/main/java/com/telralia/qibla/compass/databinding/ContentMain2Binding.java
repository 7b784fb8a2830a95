/*
 * Collects the views of R.layout.content_main2 under a RelativeLayout root: a plain View, a
 * Button, two TextViews, a GridView, two ImageViews, a LinearLayout, a nested RelativeLayout and
 * two Spinners. bind looks up eleven children by ID in a fixed order and takes relativelayout1
 * from the root itself. It constructs the binding only when every lookup succeeded; otherwise it
 * throws, naming the first absent ID. inflate only inflates the layout and optionally attaches it
 * before calling bind.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ContentMain2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so callers get no widget-specific methods, and the lookup accepts a
     * view of any class carrying this ID.
     */
    @NonNull
    public final View backgroundDimmer;

    @NonNull
    public final Button btnEvents;

    @NonNull
    public final TextView gregorianMonth;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final ImageView imgview5;

    @NonNull
    public final ImageView imgview6;

    @NonNull
    public final TextView islamicMonth;

    @NonNull
    public final LinearLayout lin11;

    @NonNull
    public final RelativeLayout mrel20;

    /**
     * Same instance as rootView. It is not looked up, so it has no ID check.
     */
    @NonNull
    public final RelativeLayout relativelayout1;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final Spinner spinner2;

    private ContentMain2Binding(@NonNull RelativeLayout rootView,
            @NonNull View backgroundDimmer, @NonNull Button btnEvents,
            @NonNull TextView gregorianMonth, @NonNull GridView gridview,
            @NonNull ImageView imgview5, @NonNull ImageView imgview6,
            @NonNull TextView islamicMonth, @NonNull LinearLayout lin11,
            @NonNull RelativeLayout mrel20, @NonNull RelativeLayout relativelayout1,
            @NonNull Spinner spinner, @NonNull Spinner spinner2) {
        this.rootView = rootView;
        this.backgroundDimmer = backgroundDimmer;
        this.btnEvents = btnEvents;
        this.gregorianMonth = gregorianMonth;
        this.gridview = gridview;
        this.imgview5 = imgview5;
        this.imgview6 = imgview6;
        this.islamicMonth = islamicMonth;
        this.lin11 = lin11;
        this.mrel20 = mrel20;
        this.relativelayout1 = relativelayout1;
        this.spinner = spinner;
        this.spinner2 = spinner2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies LayoutParams. Attaching
        // happens through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.content_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMain2Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.background_dimmer;
            // The variable is a View, so findViewById's generic result cannot fail a cast here,
            // unlike the typed lookups that follow.
            View backgroundDimmer = rootView.findViewById(id);
            if (backgroundDimmer == null) {
                break missingId;
            }

            id = R.id.btn_events;
            Button btnEvents = rootView.findViewById(id);
            if (btnEvents == null) {
                break missingId;
            }

            id = R.id.gregorian_month;
            TextView gregorianMonth = rootView.findViewById(id);
            if (gregorianMonth == null) {
                break missingId;
            }

            id = R.id.gridview;
            GridView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.imgview5;
            ImageView imgview5 = rootView.findViewById(id);
            if (imgview5 == null) {
                break missingId;
            }

            id = R.id.imgview6;
            ImageView imgview6 = rootView.findViewById(id);
            if (imgview6 == null) {
                break missingId;
            }

            id = R.id.islamic_month;
            TextView islamicMonth = rootView.findViewById(id);
            if (islamicMonth == null) {
                break missingId;
            }

            id = R.id.lin11;
            LinearLayout lin11 = rootView.findViewById(id);
            if (lin11 == null) {
                break missingId;
            }

            id = R.id.mrel20;
            RelativeLayout mrel20 = rootView.findViewById(id);
            if (mrel20 == null) {
                break missingId;
            }

            // id is not touched here. It still holds R.id.mrel20 until the spinner lookup
            // reassigns it, so the error path only ever sees an ID whose lookup actually failed.
            RelativeLayout relativelayout1 = (RelativeLayout) rootView;

            id = R.id.spinner;
            Spinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.spinner2;
            Spinner spinner2 = rootView.findViewById(id);
            if (spinner2 == null) {
                break missingId;
            }

            // The constructor receives rootView twice: once as the root and once as
            // relativelayout1.
            return new ContentMain2Binding((RelativeLayout) rootView, backgroundDimmer, btnEvents,
                    gregorianMonth, gridview, imgview5, imgview6, islamicMonth, lin11, mrel20,
                    relativelayout1, spinner, spinner2);
        }
        // For example, if every view up to imgview6 is found but islamic_month is not, id is
        // R.id.islamic_month. lin11, mrel20 and both spinners are never searched, and the message
        // names islamic_month.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
