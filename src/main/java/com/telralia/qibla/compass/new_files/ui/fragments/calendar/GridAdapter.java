/*
 * Supplies the calendar month grid's cells, one per entry of the Gregorian array, with the Hijri
 * text beneath each. The first seven positions are the header row; they are drawn bold and never
 * marked as today. Which day is today is worked out once, in the constructor, from the month and
 * year spinners of the CalendarFragment instance. getView then compares each cell's text against
 * that value.
 */
package com.telralia.qibla.compass.new_files.ui.fragments.calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telralia.qibla.compass.R;

import java.util.Calendar;

/**
 * The month grid's cells: gregorian[i] above hijri[i] (the two arrays line up cell for cell).
 * Today's cell, when the month on show is the current one, is marked with ic_current_day and white
 * text, the mark CalendarFragment moves when another day is tapped.
 */
public class GridAdapter extends BaseAdapter {
    private final Context context;
    private final String[] gregorian;
    private final String[] hijri;
    private final Activity activity;
    /**
     * Fixed when the adapter is built, so a change of spinner selection needs a new adapter before
     * the mark moves.
     */
    private final String today;

    public GridAdapter(Context context, String[] gregorian, String[] hijri, Activity activity) {
        this.context = context;
        this.gregorian = gregorian;
        this.hijri = hijri;
        this.activity = activity;
        this.today = todayCellText();
    }

    /** Today's day number as the grid writes it, or null when another month is on show. */
    private static String todayCellText() {
        // If the fragment, either spinner or either selection is missing, the result is null, and
        // no cell gets the today mark.
        CalendarFragment shown = CalendarFragment.getInstance();
        if (shown == null || shown.monthSpinner == null || shown.yearSpinner == null
                || shown.monthSpinner.getSelectedItem() == null || shown.yearSpinner.getSelectedItem() == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH starts at 0, so 1 is added. In March 2024, for example, the month
        // spinner's text must be exactly "3" and the year spinner's "2024" for this month to
        // count.
        boolean thisMonth = shown.monthSpinner.getSelectedItem().toString().equals(Integer.toString(now.get(Calendar.MONTH) + 1))
                && shown.yearSpinner.getSelectedItem().toString().equals(Integer.toString(now.get(Calendar.YEAR)));
        return thisMonth ? Integer.toString(now.get(Calendar.DAY_OF_MONTH)) : null;
    }

    @Override
    public int getCount() {
        return gregorian.length;
    }

    @Override
    public Object getItem(int position) {
        return gregorian[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, so both branches below must reset the background and colours;
        // otherwise a reused cell could keep an old today mark.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.single_item, parent, false);
        TextView day = cell.findViewById(R.id.txtviw1);
        TextView hijriDay = cell.findViewById(R.id.txtviw2);
        String text = gregorian[position];
        day.setText(text);
        // A Hijri array shorter than the Gregorian one leaves the extra cells' second line empty
        // instead of reading past its end.
        hijriDay.setText(position < hijri.length ? hijri[position] : "");
        boolean header = position < 7;
        day.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
        // The match is by text. On the 5th of the shown month, for example, a non-header cell
        // reading "5" gets the mark.
        if (!header && text.equals(today)) {
            day.setBackgroundResource(R.drawable.ic_current_day);
            day.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            day.setBackgroundResource(R.drawable.whitebackground);
            day.setTextColor(ContextCompat.getColor(context, R.color.dark_brown));
        }
        hijriDay.setTextColor(ContextCompat.getColor(context, R.color.orange_new));
        return cell;
    }
}
