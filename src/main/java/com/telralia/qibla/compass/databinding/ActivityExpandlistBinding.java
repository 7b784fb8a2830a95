/*
 * Binds the activity_expandlist layout, whose ConstraintLayout root holds an ad frame, a
 * RecyclerView and a LinearLayout top bar, and exposes them as public final fields. inflate builds
 * the tree and delegates to bind. bind checks the three ids in order and either constructs the
 * binding or throws a NullPointerException naming the first absent id.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

public final class ActivityExpandlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adHolderB;

    /**
     * The binding only stores this view. It sets no adapter or layout manager, so the caller has
     * to attach those.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LinearLayout topLayout;

    private ActivityExpandlistBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adHolderB, @NonNull RecyclerView rv,
            @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.adHolderB = adHolderB;
        this.rv = rv;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpandlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpandlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params to the inflater. Attachment happens only through addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_expandlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpandlistBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each failed lookup breaks out with id left at that lookup's value, which the code after
        // the block turns into a readable name.
        missingId: {
            id = R.id.adHolderB;
            FrameLayout adHolderB = rootView.findViewById(id);
            if (adHolderB == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ActivityExpandlistBinding((ConstraintLayout) rootView, adHolderB, rv,
                    topLayout);
        }
        // The resource name is taken from the same tree's Resources, so the message uses the entry
        // name of the id that failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
