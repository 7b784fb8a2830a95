/*
 * Helpers that turn a Date into display strings and hold the ordered list of prayer-name
 * resources. getHijMonth builds a Hijri date as day, month and year joined by single spaces.
 * getMonthName gives a short weekday and month label. getTimeUi gives a clock time in the device's
 * 12- or 24-hour style.
 */
package com.telralia.qibla.compass.new_files.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.format.DateFormat
import com.telralia.hijridate.HijriCalendarDate
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.util.LocaleUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Eight string resource IDs in a fixed order, so a position in this list picks out one entry.
 */
val prayNamesResources: List<Int> = listOf(
    R.string.fajar_prayerpage,
    R.string.sunrisetime,
    R.string.zuher_prayerpage,
    R.string.asar_prayerpage,
    R.string.maghrib_prayerpage,
    R.string.isha_prayerpage,
    R.string.iftar_time,
    R.string.amsak_time
)



fun getHijMonth(date: Date = Date()): String {
    val c = Calendar.getInstance()
    c.time = date
    c.add(Calendar.DAY_OF_MONTH,0)

    // Each part is read from the same Calendar and joined with a single space.
    return HijriCalendarDate.getSimpleDateDay(c,0)+" "+HijriCalendarDate.getSimpleDateMonth(c,0)+" "+
            HijriCalendarDate.getSimpleDateYear(c,0)


}

fun getMonthName(date: Date = Date()): String {
    // No locale is passed, so the default locale names the day and month; in English a date gives
    // a label such as "Mon, Jan 5".
    return SimpleDateFormat("EEE, MMM d").format(date)
}

fun getTimeUi(date: Date = Date(), context: Context): String {
    val currentLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Resources.getSystem().configuration.locales[0]
    } else {
        Resources.getSystem().configuration.locale
    }


    // This follows the device's 24-hour setting and uses the LocaleUtil locale, so 13:05 shows as
    // "13:05", or as "01:05 PM" in English.
    return if (DateFormat.is24HourFormat(context)) {

        SimpleDateFormat("HH:mm",LocaleUtil.getLocale(context)).format(date)
    } else {
        SimpleDateFormat("hh:mm a", LocaleUtil.getLocale(context)).format(date)
    }
}
