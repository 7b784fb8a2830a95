/*
 * Binds R.layout.custom_progress_dialog, a CardView root holding one ImageView, img_progress.
 * inflate creates the tree, and bind confirms that the single child exists before building the
 * binding, so imgProgress is never null on a returned instance.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class CustomProgressDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgProgress;

    private CustomProgressDialogBinding(@NonNull CardView rootView, @NonNull ImageView imgProgress) {
        this.rootView = rootView;
        this.imgProgress = imgProgress;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the CardView itself is returned; when attachToParent is true,
        // addView attaches it and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomProgressDialogBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.img_progress;
            ImageView imgProgress = rootView.findViewById(id);
            if (imgProgress == null) {
                break missingId;
            }

            // The cast requires an androidx CardView root; any other root type throws
            // ClassCastException here.
            return new CustomProgressDialogBinding((CardView) rootView, imgProgress);
        }
        // Only one lookup can break out of the block, so this path always reports img_progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
