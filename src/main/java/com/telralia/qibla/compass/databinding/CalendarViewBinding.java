/*
 * Gives typed access to R.layout.calendar_view: two ImageViews, three TextViews, an
 * InfiniteViewPager, a GridView and the root LinearLayout. Both inflate overloads produce the view
 * tree and pass it to bind. bind fetches the seven children by ID and takes calendarv directly
 * from the root; only then does it call the private constructor. Every final field is checked
 * before construction, so code holding a CalendarViewBinding can use all nine references without
 * null checks.
 */
package com.telralia.qibla.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telralia.infiniteviewpager.InfiniteViewPager;
import com.telralia.qibla.compass.R;

public final class CalendarViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView calendarLeftArrow;

    @NonNull
    public final TextView calendarMonthYearTextview;

    @NonNull
    public final ImageView calendarRightArrow;

    /**
     * Refers to the root itself, the same instance getRoot returns.
     */
    @NonNull
    public final LinearLayout calendarv;

    @NonNull
    public final TextView hijriMonthYearTextview;

    @NonNull
    public final TextView monthYearTextview;

    @NonNull
    public final InfiniteViewPager monthsInfinitePager;

    @NonNull
    public final GridView weekdayGridview;

    private CalendarViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView calendarLeftArrow, @NonNull TextView calendarMonthYearTextview,
            @NonNull ImageView calendarRightArrow, @NonNull LinearLayout calendarv,
            @NonNull TextView hijriMonthYearTextview, @NonNull TextView monthYearTextview,
            @NonNull InfiniteViewPager monthsInfinitePager, @NonNull GridView weekdayGridview) {
        this.rootView = rootView;
        this.calendarLeftArrow = calendarLeftArrow;
        this.calendarMonthYearTextview = calendarMonthYearTextview;
        this.calendarRightArrow = calendarRightArrow;
        this.calendarv = calendarv;
        this.hijriMonthYearTextview = hijriMonthYearTextview;
        this.monthYearTextview = monthYearTextview;
        this.monthsInfinitePager = monthsInfinitePager;
        this.weekdayGridview = weekdayGridview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the inflater ignores the root's layout_ attributes and
        // returns an unattached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.calendar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.calendar_left_arrow;
            ImageView calendarLeftArrow = rootView.findViewById(id);
            if (calendarLeftArrow == null) {
                break missingId;
            }

            id = R.id.calendar_month_year_textview;
            TextView calendarMonthYearTextview = rootView.findViewById(id);
            if (calendarMonthYearTextview == null) {
                break missingId;
            }

            id = R.id.calendar_right_arrow;
            ImageView calendarRightArrow = rootView.findViewById(id);
            if (calendarRightArrow == null) {
                break missingId;
            }

            // This step sits between the arrow lookup and the text lookups but uses no ID, so it
            // leaves id unchanged. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout calendarv = (LinearLayout) rootView;

            id = R.id.hijri_month_year_textview;
            TextView hijriMonthYearTextview = rootView.findViewById(id);
            if (hijriMonthYearTextview == null) {
                break missingId;
            }

            id = R.id.month_year_textview;
            TextView monthYearTextview = rootView.findViewById(id);
            if (monthYearTextview == null) {
                break missingId;
            }

            id = R.id.months_infinite_pager;
            InfiniteViewPager monthsInfinitePager = rootView.findViewById(id);
            if (monthsInfinitePager == null) {
                break missingId;
            }

            id = R.id.weekday_gridview;
            GridView weekdayGridview = rootView.findViewById(id);
            if (weekdayGridview == null) {
                break missingId;
            }

            return new CalendarViewBinding((LinearLayout) rootView, calendarLeftArrow,
                    calendarMonthYearTextview, calendarRightArrow, calendarv,
                    hijriMonthYearTextview, monthYearTextview, monthsInfinitePager, weekdayGridview);
        }
        // id names the first child, in lookup order, that was absent. If both
        // hijri_month_year_textview and weekday_gridview are missing, only
        // hijri_month_year_textview appears in the message, because the block exits at the first
        // failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
