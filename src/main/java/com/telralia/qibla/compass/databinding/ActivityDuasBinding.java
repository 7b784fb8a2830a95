/*
 * Binds the activity_duas layout, whose RelativeLayout root holds an ad frame, a content
 * LinearLayout, a slider LinearLayout with two slider ImageViews, a top LinearLayout and three
 * TextViews (counter, data, title). The inflate overloads create the tree from the layout resource
 * and hand it to bind. bind looks up each of the nine child views by id, in field order, and stops
 * at the first one that is absent. On success the private constructor stores the references in
 * public final fields, so a caller keeps the binding and reads views from it without further
 * findViewById calls.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityDuasBinding implements ViewBinding {
    /**
     * getRoot returns this. It is the view passed to bind, cast to RelativeLayout, not a view
     * found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adHolderB;

    @NonNull
    public final ImageView imgSliderNext;

    @NonNull
    public final ImageView imgSliderPrevious;

    @NonNull
    public final LinearLayout lytContent;

    @NonNull
    public final LinearLayout sliderLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView txtCounter;

    @NonNull
    public final TextView txtData;

    @NonNull
    public final TextView txtTitle;

    /**
     * Argument order must match the return statement in bind exactly. Three LinearLayouts and
     * three TextViews sit next to each other here, so swapping two of them still compiles but
     * binds the wrong view to a field.
     */
    private ActivityDuasBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout adHolderB, @NonNull ImageView imgSliderNext,
            @NonNull ImageView imgSliderPrevious, @NonNull LinearLayout lytContent,
            @NonNull LinearLayout sliderLayout, @NonNull LinearLayout topLayout,
            @NonNull TextView txtCounter, @NonNull TextView txtData, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.adHolderB = adHolderB;
        this.imgSliderNext = imgSliderNext;
        this.imgSliderPrevious = imgSliderPrevious;
        this.lytContent = lytContent;
        this.sliderLayout = sliderLayout;
        this.topLayout = topLayout;
        this.txtCounter = txtCounter;
        this.txtData = txtData;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuasBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root then gets no layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is called on it.
        // Passing parent to the inflater while attaching manually still lets it supply layout
        // params.
        View root = inflater.inflate(R.layout.activity_duas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuasBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every branch that breaks out leaves id set to the lookup that failed. Only a fully
        // successful pass reaches the return inside the block.
        missingId: {
            id = R.id.adHolderB;
            FrameLayout adHolderB = rootView.findViewById(id);
            if (adHolderB == null) {
                break missingId;
            }

            id = R.id.img_slider_next;
            ImageView imgSliderNext = rootView.findViewById(id);
            if (imgSliderNext == null) {
                break missingId;
            }

            id = R.id.img_slider_previous;
            ImageView imgSliderPrevious = rootView.findViewById(id);
            if (imgSliderPrevious == null) {
                break missingId;
            }

            id = R.id.lyt_content;
            LinearLayout lytContent = rootView.findViewById(id);
            if (lytContent == null) {
                break missingId;
            }

            id = R.id.slider_layout;
            LinearLayout sliderLayout = rootView.findViewById(id);
            if (sliderLayout == null) {
                break missingId;
            }

            // Here top_layout is taken as a plain LinearLayout. In the date binding the same id is
            // wrapped by a header binding instead, so the two layouts must declare it differently.
            id = R.id.top_layout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.txt_counter;
            TextView txtCounter = rootView.findViewById(id);
            if (txtCounter == null) {
                break missingId;
            }

            id = R.id.txt_data;
            TextView txtData = rootView.findViewById(id);
            if (txtData == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups pass. A root that is not a RelativeLayout
            // then throws ClassCastException rather than the missing-view exception.
            return new ActivityDuasBinding((RelativeLayout) rootView, adHolderB, imgSliderNext,
                    imgSliderPrevious, lytContent, sliderLayout, topLayout, txtCounter, txtData,
                    txtTitle);
        }
        // The message carries the resource name of the first absent id, for example the name for
        // txt_counter if both it and txt_title are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
