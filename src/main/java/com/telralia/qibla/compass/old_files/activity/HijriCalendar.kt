package com.telralia.qibla.compass.old_files.activity

import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology
import org.joda.time.chrono.IslamicChronology

/**
 * The Hijri date of a Gregorian day (month 1..12), by Joda-Time's Islamic chronology, the one the
 * calendar tab uses. A day past the month's end runs on into the next month, as Calendar does.
 */
class HijriCalendar(gYear: Int, gMonth: Int, gDay: Int) {
    val hijriYear: Int
    val hijriMonth: Int
    val hijriDay: Int

    init {
        val hijri = DateTime(gYear, 1, 1, 0, 0, ISOChronology.getInstanceUTC())
            .plusMonths(gMonth - 1).plusDays(gDay - 1)
            .withChronology(IslamicChronology.getInstanceUTC())
        hijriYear = hijri.year
        hijriMonth = hijri.monthOfYear
        hijriDay = hijri.dayOfMonth
    }

    companion object {
        /** Days in a Hijri month (29 or 30); month 0 is the last month of the year before. */
        @JvmStatic
        fun monthLength(hYear: Int, hMonth: Int): Int =
            DateTime(hYear, 1, 1, 0, 0, IslamicChronology.getInstanceUTC())
                .plusMonths(hMonth - 1).dayOfMonth().maximumValue
    }
}
