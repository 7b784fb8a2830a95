/*
 * Converts the instant of a Calendar, moved by adjust days, to Joda-Time's Islamic chronology and
 * returns one part of that date as text: the day number, the month name or the year. Each method
 * repeats the whole conversion.
 */
package com.telralia.hijridate;

import org.joda.time.DateTime;
import org.joda.time.chrono.IslamicChronology;

import java.util.Calendar;

/**
 * The Hijri date of a Gregorian day, in parts, computed with Joda-Time's Islamic chronology.
 * adjust moves the Hijri date by that many days.
 */
public final class HijriCalendarDate {

    private static final String[] MONTHS = {
            "Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani", "Jumada al-Awwal",
            "Jumada al-Thani", "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah",
            "Dhu al-Hijjah"
    };

    private HijriCalendarDate() {
    }

    /**
     * new DateTime(long) uses the default time zone, not the Calendar's, so that zone decides
     * which day the instant falls on.
     */
    private static DateTime hijri(Calendar calendar, int adjust) {
        return new DateTime(calendar.getTimeInMillis()).plusDays(adjust)
                .withChronology(IslamicChronology.getInstance());
    }

    public static String getSimpleDateDay(Calendar calendar, int adjust) {
        return String.valueOf(hijri(calendar, adjust).getDayOfMonth());
    }

    public static String getSimpleDateMonth(Calendar calendar, int adjust) {
        // Months run from 1 to 12, hence the minus one: month 9 reads MONTHS[8], "Ramadan".
        return MONTHS[hijri(calendar, adjust).getMonthOfYear() - 1];
    }

    public static String getSimpleDateYear(Calendar calendar, int adjust) {
        return String.valueOf(hijri(calendar, adjust).getYear());
    }
}
