/*
 * Binds a date cell from R.layout.date_cell: a LinearLayout root and two SquareTextView children,
 * calendar_tv and tv1. bind resolves calendar_tv, aliases the root as cellLayout, then resolves
 * tv1. Only when both lookups succeed does it call the private constructor.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.azan.caldroid.SquareTextView;
import com.telralia.qibla.compass.R;

public final class DateCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SquareTextView calendarTv;

    /**
     * Same object as rootView and as the value getRoot returns.
     */
    @NonNull
    public final LinearLayout cellLayout;

    @NonNull
    public final SquareTextView tv1;

    private DateCellBinding(@NonNull LinearLayout rootView, @NonNull SquareTextView calendarTv,
            @NonNull LinearLayout cellLayout, @NonNull SquareTextView tv1) {
        this.rootView = rootView;
        this.calendarTv = calendarTv;
        this.cellLayout = cellLayout;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching is left to addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.date_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateCellBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.calendar_tv;
            SquareTextView calendarTv = rootView.findViewById(id);
            if (calendarTv == null) {
                break missingId;
            }

            // Assigned from the root without a lookup, so it cannot reach the error path. id keeps
            // R.id.calendar_tv until the tv1 lookup replaces it.
            LinearLayout cellLayout = (LinearLayout) rootView;

            id = R.id.tv1;
            SquareTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            return new DateCellBinding((LinearLayout) rootView, calendarTv, cellLayout, tv1);
        }
        // If calendar_tv is found but tv1 is absent, id is R.id.tv1 and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
