package com.telralia.qibla.compass.old_files.utils

import android.content.Context
import com.telralia.qibla.compass.old_files.old_utils.Utils
import java.util.TimeZone

/**
 * The offset from UTC, in hours, that the time zone with this id has now.
 */
fun getTimeZone(timeZoneId: String): Double =
    TimeZone.getTimeZone(timeZoneId).getOffset(System.currentTimeMillis()) / 3600000.0

/**
 * A value the legacy screens stored in the app's preferences file, or null.
 */
fun loadString(key: String, context: Context): String? =
    context.getSharedPreferences(Utils.SharedPref_filename, Context.MODE_PRIVATE).getString(key, null)
