/*
 * Binds the activity_fivepillars layout: a RelativeLayout root with four views under the ids
 * Fasting, Hajj, Salah and Zakat, an ad frame, a click area, five ImageViews, five TextViews and a
 * LinearLayout top bar. The inflate overloads create the tree and pass it to bind. bind performs
 * seventeen id lookups in field order and constructs the binding only when all of them succeed. On
 * the first absent view it throws a NullPointerException naming that id. Callers then read each
 * view from the public final fields, which never change after construction.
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

public final class ActivityFivepillarsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any widget under this id satisfies the lookup. Using widget-specific
     * methods needs a cast. The same holds for Hajj, Salah, Zakat and clickArea.
     */
    @NonNull
    public final View Fasting;

    @NonNull
    public final View Hajj;

    @NonNull
    public final View Salah;

    @NonNull
    public final View Zakat;

    @NonNull
    public final FrameLayout adHolderB;

    @NonNull
    public final View clickArea;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final ImageView imageView24;

    @NonNull
    public final ImageView imageView25;

    @NonNull
    public final ImageView imageView26;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * Parameter order must match the return statement in bind exactly. Runs of five ImageViews and
     * five TextViews sit side by side, so swapping imageView23 with imageView24 would compile and
     * silently bind each field to the other view.
     */
    private ActivityFivepillarsBinding(@NonNull RelativeLayout rootView, @NonNull View Fasting,
            @NonNull View Hajj, @NonNull View Salah, @NonNull View Zakat,
            @NonNull FrameLayout adHolderB, @NonNull View clickArea,
            @NonNull ImageView imageView22, @NonNull ImageView imageView23,
            @NonNull ImageView imageView24, @NonNull ImageView imageView25,
            @NonNull ImageView imageView26, @NonNull TextView textView40,
            @NonNull TextView textView41, @NonNull TextView textView44,
            @NonNull TextView textView45, @NonNull TextView titleText,
            @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.Fasting = Fasting;
        this.Hajj = Hajj;
        this.Salah = Salah;
        this.Zakat = Zakat;
        this.adHolderB = adHolderB;
        this.clickArea = clickArea;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFivepillarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root then receives no layout params from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFivepillarsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but attachment happens through
        // addView, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_fivepillars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFivepillarsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Seventeen lookups run in field order: four capitalised ids, adHolderB, clickArea, five
        // images, four numbered texts, titleText and top_layout. A break leaves id at the failing
        // lookup.
        missingId: {
            // Capitalised ids are matched as written, so R.id.Fasting differs from any lowercase
            // fasting id in the layout.
            id = R.id.Fasting;
            View Fasting = rootView.findViewById(id);
            if (Fasting == null) {
                break missingId;
            }

            id = R.id.Hajj;
            View Hajj = rootView.findViewById(id);
            if (Hajj == null) {
                break missingId;
            }

            id = R.id.Salah;
            View Salah = rootView.findViewById(id);
            if (Salah == null) {
                break missingId;
            }

            id = R.id.Zakat;
            View Zakat = rootView.findViewById(id);
            if (Zakat == null) {
                break missingId;
            }

            id = R.id.adHolderB;
            FrameLayout adHolderB = rootView.findViewById(id);
            if (adHolderB == null) {
                break missingId;
            }

            id = R.id.clickArea;
            View clickArea = rootView.findViewById(id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = rootView.findViewById(id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView23;
            ImageView imageView23 = rootView.findViewById(id);
            if (imageView23 == null) {
                break missingId;
            }

            id = R.id.imageView24;
            ImageView imageView24 = rootView.findViewById(id);
            if (imageView24 == null) {
                break missingId;
            }

            id = R.id.imageView25;
            ImageView imageView25 = rootView.findViewById(id);
            if (imageView25 == null) {
                break missingId;
            }

            id = R.id.imageView26;
            ImageView imageView26 = rootView.findViewById(id);
            if (imageView26 == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = rootView.findViewById(id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = rootView.findViewById(id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = rootView.findViewById(id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = rootView.findViewById(id);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The root is cast only after all seventeen lookups pass. A root that is not a
            // RelativeLayout then fails with ClassCastException instead of the missing-view
            // message.
            return new ActivityFivepillarsBinding((RelativeLayout) rootView, Fasting, Hajj, Salah,
                    Zakat, adHolderB, clickArea, imageView22, imageView23, imageView24, imageView25,
                    imageView26, textView40, textView41, textView44, textView45, titleText,
                    topLayout);
        }
        // Only the first absent view is reported. With both imageView25 and titleText missing, the
        // message names imageView25.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
