/*
 * Schedules one exact wake-up alarm per prayer time and posts a notification when each one fires.
 * updateAlarms and updateTime share the same setup: they configure PrayTime from the default
 * preferences, fix the time zone on first use, read the stored coordinates, compute today's times
 * and drop entry 4. updateAlarms sends each remaining time as a broadcast back to this receiver,
 * carrying the prayer name and its position. onReceive checks the switch for that position before
 * notifying, and updateTime only returns the times as calendars.
 */
package com.telralia.qibla.compass.old_files.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import com.telralia.qibla.compass.old_files.old_utils.Utils
import com.telralia.qibla.compass.old_files.support.PrayTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PrayAlarm : BroadcastReceiver() {
    private val notificationHandler: NotificationHandler = NotificationHandler()

    /**
     * The index extra is the position in the trimmed list set by updateAlarms, so it selects the
     * matching "<index>name" switch; a missing extra falls back to 0.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val index: Int = intent.getIntExtra("index", 0)

        if (loadPref(index.toString() + "name", context)
            == "on"
        ) {
            notificationHandler.createNotification(context, intent.getStringExtra("tag") ?: "")
        }
    }

    /**
     * Reads from the file named by Utils.SharedPref_filename, not the default preferences used for
     * the calculation settings; an absent key counts as "on", so notifications stay enabled until
     * switched off.
     */
    fun loadPref(key: String, context: Context): String {
        val mSharedPreference = context.getSharedPreferences(Utils.SharedPref_filename, Context.MODE_PRIVATE)
        return mSharedPreference.getString(key, "on") ?: "on"
    }

    companion object {
        fun updateAlarms(mContext: Context) {
            val mAlarmManager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            val prayers = PrayTime()

            val savedTimeZone = pref.getString("timezone", "")!!
            prayers.setTimeFormat(prayers.Time12)
            prayers.setCalcMethod(
                pref.getString("method", "0")!!.toInt()
            )
            prayers.setAsrJuristic(
                pref.getString("juristic", "0")!!.toInt()
            )
            prayers.setAdjustHighLats(
                pref.getString("higherLatitudes", "3")!!.toInt()
            )

            val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0)
            prayers.tune(offsets)

            val c = Calendar.getInstance()
            val timezone: Double
            // With no saved zone, the device's current zone id is used and stored, so later runs
            // keep that zone even if the device zone changes.
            if (savedTimeZone == "") {
                val tz = c.timeZone
                val timeZoneID = tz.id
                timezone = getTimeZone(timeZoneID)
                pref.edit().putString("timezone", timeZoneID).apply()
            } else {
                timezone = getTimeZone(savedTimeZone)
            }

            val latStr = loadString("user_lat", mContext)
            val longStr = loadString("user_lng", mContext)
            // Without stored coordinates no alarms are set, and alarms set earlier are left as
            // they were.
            if (latStr == null || longStr == null || latStr == "" || longStr == "") {
                return
            }

            val prayerTimes: MutableList<String> =
                prayers.getPrayerTimes(c, latStr.toDouble(), longStr.toDouble(), timezone)
            val prayerNames: MutableList<String> = prayers.getTimeNames()


            // Drops entry 4 and its name before scheduling, so it never gets an alarm.
            prayerTimes.removeAt(4)
            prayerNames.removeAt(4)

            // i counts from 1 and is incremented before the try, so a time that fails to parse is
            // skipped without shifting the request codes or indexes of the entries after it.
            var i = 0
            for (value in prayerTimes) {
                i++
                try {
                    // The 12-hour pattern is used with the Time12 format chosen above. Example:
                    // "05:30 PM" gives hour 17 and minute 30; if it is already 18:00, 17:30 today
                    // is in the past and 24 hours are added, so the alarm fires at 17:30 tomorrow.
                    val format = SimpleDateFormat("hh:mm a", Locale.US)
                    val hour = format.parse(value).hours
                    val min = format.parse(value).minutes
                    val todayCal = Calendar.getInstance()
                    val alarmCal = Calendar.getInstance()
                    alarmCal[Calendar.HOUR_OF_DAY] = hour
                    alarmCal[Calendar.MINUTE] = min
                    alarmCal[Calendar.SECOND] = 0
                    if (alarmCal.before(todayCal)) {
                        alarmCal.add(Calendar.HOUR_OF_DAY, 24)
                    }

                    val alarmIntent = Intent(mContext, PrayAlarm::class.java)
                    alarmIntent.putExtra("tag", prayerNames[i - 1])
                    alarmIntent.putExtra("index", i - 1)
                    // Request code i differs for each entry, and FLAG_CANCEL_CURRENT replaces any
                    // earlier PendingIntent with the same code, so running updateAlarms again
                    // reschedules each prayer instead of adding a second alarm.
                    val pendingIntent = PendingIntent.getBroadcast(
                        mContext,
                        i,
                        alarmIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )

                    // setExactAndAllowWhileIdle lets the alarm fire during Doze. Both calls set
                    // one-shot alarms, so the next day's alarm exists only once updateAlarms runs
                    // again; a null AlarmManager means nothing is scheduled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //API 23
                        mAlarmManager?.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            alarmCal.timeInMillis,
                            pendingIntent
                        )
                    } else {
                        mAlarmManager?.setExact(
                            AlarmManager.RTC_WAKEUP,
                            alarmCal.timeInMillis,
                            pendingIntent
                        )
                    }
                } catch (_: Throwable) {
                }
            }
        }

        /**
         * Repeats the setup of updateAlarms but only converts the times to Calendar objects dated
         * today, with no rollover to tomorrow for times already past. A ParseException from any
         * entry reaches the caller, and missing coordinates give an empty list.
         */
        @Throws(ParseException::class)
        fun updateTime(mContext: Context): List<Calendar> {


            val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)
            val prayers = PrayTime()

            val savedTimeZone = pref.getString("timezone", "")!!
            prayers.setTimeFormat(prayers.Time12)
            prayers.setCalcMethod(
                pref.getString("method", "0")!!.toInt()
            )
            prayers.setAsrJuristic(
                pref.getString("juristic", "0")!!.toInt()
            )
            prayers.setAdjustHighLats(
                pref.getString("higherLatitudes", "3")!!.toInt()
            )

            val offsets = intArrayOf(0, 0, 0, 0, 0, 0, 0)
            prayers.tune(offsets)

            val c = Calendar.getInstance()
            val timezone: Double
            if (savedTimeZone == "") {
                val tz = c.timeZone
                val timeZoneID = tz.id
                timezone = getTimeZone(timeZoneID)
                pref.edit().putString("timezone", timeZoneID).apply()
            } else {
                timezone = getTimeZone(savedTimeZone)
            }


            val latStr = loadString("user_lat", mContext)
            val longStr = loadString("user_lng", mContext)
            if (latStr == null || longStr == null || latStr == "" || longStr == "") {
                return ArrayList()
            }

            val prayerTimes: MutableList<String> =
                prayers.getPrayerTimes(c, latStr.toDouble(), longStr.toDouble(), timezone)

            prayerTimes.removeAt(4)

            val listCal: MutableList<Calendar> = ArrayList()

            var i = 0
            for (value in prayerTimes) {
                i++
                val format = SimpleDateFormat("hh:mm a", Locale.US)
                val hour = format.parse(value).hours
                val min = format.parse(value).minutes
                val todayCal = Calendar.getInstance()
                val alarmCal = Calendar.getInstance()
                alarmCal[Calendar.HOUR_OF_DAY] = hour
                alarmCal[Calendar.MINUTE] = min
                alarmCal[Calendar.SECOND] = 0
                listCal.add(alarmCal)
            }

            return listCal
        }
    }
}
