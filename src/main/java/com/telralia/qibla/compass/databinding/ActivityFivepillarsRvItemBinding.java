/*
 * Binds a single-item layout, activity_fivepillars_rv_item, whose ConstraintLayout root holds a
 * click area, one ImageView and a title TextView. The three-argument inflate lets a caller pass a
 * parent and false, so the item takes the parent's layout params without being attached. bind then
 * checks the three ids in order and either builds the binding or throws with the first absent id's
 * resource name.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityFivepillarsRvItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget under clickArea satisfies the lookup. Callers need a cast
     * to use widget-specific methods.
     */
    @NonNull
    public final View clickArea;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final TextView titleText;

    private ActivityFivepillarsRvItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View clickArea, @NonNull ImageView imageView22, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.imageView22 = imageView22;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFivepillarsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFivepillarsRvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_fivepillars_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFivepillarsRvItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Labeled block: a missing view breaks out with id holding its id. If all three are found,
        // the return inside the block skips the throw.
        missingId: {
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

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast after the lookups succeed. It must be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new ActivityFivepillarsRvItemBinding((ConstraintLayout) rootView, clickArea,
                    imageView22, titleText);
        }
        // The resource name of the first absent id, such as imageView22 when both it and titleText
        // are missing, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
