/*
 * Lists the Islamic events of one Gregorian year. It takes the Hijri year in effect on 1 January
 * and tries each event in that Hijri year and the next. Events whose Gregorian date falls in the
 * requested year are kept and sorted by that date through an index array. Each one then becomes a
 * title, a date line and an icon for CustomAdapter. Event names come from a string array indexed
 * in step with EVENTS, and Hijri month names from one indexed by month number.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telralia.qibla.compass.R;
import com.telralia.qibla.compass.databinding.ActivityEventsYrBinding;

import org.joda.time.DateTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The Islamic events of one Gregorian year (the extra EXTRA_YEAR, else the current year), in date
 * order. Each event sits on a fixed Hijri month and day; its Gregorian date comes from Joda-Time's
 * Islamic chronology, like the calendar's Hijri days. A Gregorian year holds parts of two Hijri
 * years, so an event can fall in it twice or not at all.
 */
public class events_yr extends AppCompatActivity {
    /**
     * Intent extra holding the Gregorian year; when it is absent, the current year is used.
     */
    public static final String EXTRA_YEAR = "year";

    /** Hijri {month, day} of each event, in the order of R.array.cal_event_names. */
    static final int[][] EVENTS = {
            {1, 1}, {1, 10}, {3, 12}, {7, 27}, {8, 15}, {9, 1}, {9, 27}, {10, 1}, {12, 9}, {12, 10}
    };

    ActivityEventsYrBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventsYrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int year = getIntent().getIntExtra(EXTRA_YEAR, Calendar.getInstance().get(Calendar.YEAR));
        binding.title.setText(getString(R.string.cal_events_title, year));
        binding.topArrow.setImageResource(R.drawable.cal_back_arrow);
        binding.topArrow.setOnClickListener(v -> finish());
        binding.switchAds.setVisibility(View.GONE);
        binding.noAds.setVisibility(View.GONE);

        String[] names = getResources().getStringArray(R.array.cal_event_names);
        String[] hijriMonths = getResources().getStringArray(R.array.cal_hijri_months);
        List<DateTime[]> found = new ArrayList<>();
        List<String> foundNames = new ArrayList<>();
        IslamicChronology islamic = IslamicChronology.getInstanceUTC();
        ISOChronology iso = ISOChronology.getInstanceUTC();
        int firstHijriYear = new DateTime(year, 1, 1, 0, 0, iso).withChronology(islamic).getYear();
        // Tries the Hijri year in effect on 1 January and the year after it.
        for (int hijriYear = firstHijriYear; hijriYear <= firstHijriYear + 1; hijriYear++) {
            for (int i = 0; i < EVENTS.length; i++) {
                // Each date is built at midnight UTC in the Islamic chronology and then read as an
                // ISO date. For example, 1 Muharram of firstHijriYear can land in the previous
                // December, and the year check then drops it.
                DateTime hijri = new DateTime(hijriYear, EVENTS[i][0], EVENTS[i][1], 0, 0, islamic);
                DateTime gregorian = hijri.withChronology(iso);
                if (gregorian.getYear() == year) {
                    // Index 0 is the Gregorian date, used for sorting and the date line; index 1
                    // is the Hijri date, used for the Hijri part.
                    found.add(new DateTime[]{gregorian, hijri});
                    foundNames.add(names[i]);
                }
            }
        }
        // Sorting indices instead of the lists keeps found and foundNames paired, because both are
        // read through the same sorted index below.
        Integer[] order = new Integer[found.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> found.get(a)[0].compareTo(found.get(b)[0]));

        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMMM yyyy", Locale.getDefault());
        // UTC matches the UTC chronologies used above, so the printed day equals the computed day
        // in any device time zone.
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String[] titles = new String[order.length];
        String[] subtitles = new String[order.length];
        int[] icons = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            DateTime[] dates = found.get(order[i]);
            titles[i] = foundNames.get(order[i]);
            subtitles[i] = getString(R.string.cal_event_dates, format.format(dates[0].toDate()),
                    dates[1].getDayOfMonth(), hijriMonths[dates[1].getMonthOfYear() - 1], dates[1].getYear());
            icons[i] = R.drawable.cal_event_icon;
        }
        binding.listview2.setLayoutManager(new LinearLayoutManager(this));
        binding.listview2.setAdapter(new CustomAdapter(this, titles, subtitles, icons));
    }
}
