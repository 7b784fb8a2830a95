/*
 * Binds R.layout.color_spinner_layput, whose root is a single CheckedTextView with no children to
 * look up. inflate delegates to bind, which only checks the view for null and casts it.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.qibla.compass.R;

import java.util.Objects;

public final class ColorSpinnerLayputBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    private ColorSpinnerLayputBinding(@NonNull CheckedTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorSpinnerLayputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorSpinnerLayputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.color_spinner_layput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorSpinnerLayputBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException whose message is rootView when given null. A
        // non-null view of another type passes this check and fails on the cast below with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ColorSpinnerLayputBinding((CheckedTextView) rootView);
    }
}
