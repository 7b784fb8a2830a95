package com.telralia.qibla.compass.old_files.activity

import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology
import org.joda.time.chrono.IslamicChronology

/**
 * Hijri to Gregorian, by Joda-Time's Islamic chronology (the inverse of HijriCalendar).
 */
class GregorianCalendar {
    /**
     * Returns [day, month 1..12, year] of the Gregorian date of hDay/hMonth/hYear moved by
     * adjustDays. Month 0 is the last month of the year before, and a day past the month's end
     * runs on into the next month.
     */
    fun islToChr(hYear: Int, hMonth: Int, hDay: Int, adjustDays: Int): IntArray {
        val g = DateTime(hYear, 1, 1, 0, 0, IslamicChronology.getInstanceUTC())
            .plusMonths(hMonth - 1).plusDays(hDay - 1 + adjustDays)
            .withChronology(ISOChronology.getInstanceUTC())
        return intArrayOf(g.dayOfMonth, g.monthOfYear, g.year)
    }
}
