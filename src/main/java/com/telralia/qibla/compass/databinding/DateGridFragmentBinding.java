/*
 * Binds R.layout.date_grid_fragment, whose root is itself a GridView. The binding holds only that
 * root and performs no child lookups.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

import java.util.Objects;

public final class DateGridFragmentBinding implements ViewBinding {
    @NonNull
    private final GridView rootView;

    private DateGridFragmentBinding(@NonNull GridView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public GridView getRoot() {
        return rootView;
    }

    @NonNull
    public static DateGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; a true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.date_grid_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateGridFragmentBinding bind(@NonNull View rootView) {
        // Throws NullPointerException with the message rootView for null input. A root that is not
        // a GridView fails on the cast below with ClassCastException instead.
        Objects.requireNonNull(rootView, "rootView");

        return new DateGridFragmentBinding((GridView) rootView);
    }
}
