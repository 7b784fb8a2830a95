/*
 * Schedules exact wake-up broadcasts for prayer times, per-prayer user alarms and a daily
 * inspiration message, all from Room data. Construction starts three coroutines on an IO scope:
 * one seeds the alarm table when it is empty, one reschedules main-time broadcasts on every
 * prayer-time emission, and one reschedules alarm-time broadcasts whenever alarms or prayer times
 * change. update() does the same work once from snapshots and also schedules the inspiration
 * broadcast. Times already past are moved to tomorrow's calculated list, and each kind uses its
 * own request-code range (101+, 303+, 10) to keep its PendingIntents apart.
 */
package com.telralia.qibla.compass.new_files.utils.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.preference.PreferenceManager
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.data.db.AlarmDb
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.PrayTimeDB
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.domain.use_cases.CalculatePrayTimeListUseCases
import com.telralia.qibla.compass.new_files.domain.use_cases.UiPrayDataUseCase
import com.telralia.qibla.compass.new_files.utils.alarm.InspirationAlarm
import com.telralia.qibla.compass.new_files.utils.alarm.PrayAlarmMainTime
import com.telralia.qibla.compass.new_files.utils.alarm.PrayAlarmTimeLeft
import com.telralia.qibla.compass.new_files.utils.prayNamesResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 *
 * Call [update] when you need to update main time and alarm time.
 */

class AlarmManagerUpdaterService(
    private val context: Context,
    private val appDatabase: AppDatabase,
    private val prayTimesUseCases: CalculatePrayTimeListUseCases,
    private val uiPrayTime: UiPrayDataUseCase,
) {
    /**
     * Nullable, and every scheduling call goes through ?., so nothing is scheduled if the system
     * service is missing.
     */
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    private val coroutineScope = CoroutineScope(Dispatchers.IO + Job())


    /**
     * Collected twice in init, once alone and once combined with the alarm flow, so each database
     * change to prayer times reschedules both main times and alarm times.
     */
    val mainFlow: Flow<List<PrayTimeDB>> = appDatabase.prayTimeDao().getPrayTimesFlow()

    init {
        coroutineScope.launch {
            val alarmDao = appDatabase.alarmDao()
            val size = alarmDao.getAlarm().size
            // Seeding happens only when the table is empty, so later constructions do not add
            // duplicate rows.
            if (size > 0) {
                return@launch
            }

            // Six rows, built from 0 to 5; updateAlarmTime pairs alarm rows with prayer times by
            // list position, so this count must not exceed the prayer list length.
            alarmDao.updateAlarm(AlarmDb(0))
            alarmDao.updateAlarm(AlarmDb(1))
            alarmDao.updateAlarm(AlarmDb(2))
            alarmDao.updateAlarm(AlarmDb(3))
            alarmDao.updateAlarm(AlarmDb(4))
            alarmDao.updateAlarm(AlarmDb(5))
        }
        coroutineScope.launch {
            mainFlow.collect {
                Log.d("SDJFLSD", "123-------> $it")
                updateMainTime(it)
            }
        }

        coroutineScope.launch {
            Log.d("SDJFLSD", "------->!!!!")
            // combine emits only after both flows have emitted once, then on every emission of
            // either; the bare collect() just keeps it running, since the work is the side effect
            // inside the transform.
            combine(
                appDatabase.alarmDao().getAlarmFlow(),
                mainFlow
            ) { alarm, data: List<PrayTimeDB> ->
                Log.d("SDJFLSD", "-------> $alarm, $data")


                updateAlarmTime(alarm, data)

            }.collect()
        }
    }


    /**
     * Order matters only in that main times and alarm times read the same prayer-time snapshot;
     * the inspiration alarm always uses request code 10.
     */
    suspend fun update() {
        withContext(Dispatchers.IO) {
            val data = appDatabase.prayTimeDao().getPrayTimes()
            updateMainTime(data)

            val alarms = appDatabase.alarmDao().getAlarm()
            updateAlarmTime(alarms, data)

            updateInspirationTime(10)
        }
    }


    private suspend fun updateAlarmTime(data: List<AlarmDb>, prayTimes: List<PrayTimeDB>) {
        // With no prayer times or no alarm rows nothing is scheduled and existing alarms are left
        // as they are.
        if (prayTimes.isEmpty()) return
        if (data.isEmpty()) return

        // Needs prayTimes (and tomorrow's list) to hold at least as many entries as data. Alarm i
        // takes prayer time i plus its own timeShift.
        val prayData = data.mapIndexed { index, alarmDb ->
            val time = prayTimes[index].prayTime + alarmDb.timeShift
            // The flag is true when timeShift is nonzero, e.g. a 12:00 prayer with a shift of
            // minus ten minutes gives 11:50 and true.
            AlarmShift(index, time, time != prayTimes[index].prayTime)
        }

        val timeNow = Date().time
        // Same clock time one day ahead, so calculate returns tomorrow's list in the same order as
        // today's.
        val dayInLong = TimeUnit.DAYS.toMillis(1) + timeNow
        val newRes = prayTimesUseCases.calculate(Date(dayInLong))



        val newData = data.mapIndexed { index, alarmDb ->
            val time = newRes[index].prayTime + alarmDb.timeShift
            AlarmShift(index, time, time != prayTimes[index].prayTime)
        }

        // Alarms already in the past are moved to tomorrow's time
        val correctData = prayData.map {
            // Example: alarm at 05:00 with now 06:00 gives a negative difference, so the entry
            // with the same id from tomorrow's list is used; ids equal list indices, so the match
            // is found whenever tomorrow's list is long enough.
            if ((it.time - timeNow) < 0) {
                newData.firstOrNull { newItem ->
                    newItem.id == it.id
                } ?: it
            } else it
        }


        for ((index, item) in correctData.withIndex()) {
            // Each scheduling call waits 100 ms, so six alarms take about 0.6 seconds.
            delay(100)
            // Request codes 303 to 308 for indices 0 to 5.
            updatePrayTime(
                item.time,
                item.id + 303,
                item.id,
                prayNamesResources[item.id],
                AlarmType.ALARM_TIME,
                data[index].soundName
            )
        }


    }


    private suspend fun updateMainTime(currentList: List<PrayTimeDB>) {
        // A missing settings row falls back to a default SettingsDB.
        val settings: SettingsDB = appDatabase.settingsDao().getSettings() ?: SettingsDB()
        Log.d("SLDLSDKLG", "----------> ${settings.soundName}")

        val shiftTime = settings.notificationTimeAdd
        val timeNow = Date().time
        val dayInLong = TimeUnit.DAYS.toMillis(1) + timeNow
        // Tomorrow's list is calculated even when no time is past.
        val res = prayTimesUseCases.calculate(Date(dayInLong))

        currentList.map {
            // A past prayer time is replaced by tomorrow's entry with the same id. Every time,
            // past or future, then gets notificationTimeAdd added in a copy, so the given list
            // keeps the prayer times that updateAlarmTime reads.
            if ((it.prayTime - timeNow) < 0) {
                (res.firstOrNull { newItem ->
                    newItem.id == it.id
                } ?: it).let { newPrayTime ->
                    newPrayTime.copy(prayTime = newPrayTime.prayTime + shiftTime)
                }
            } else {
                it.copy(prayTime = it.prayTime + shiftTime)
            }
        }.forEach {
            delay(100)

            // Request codes 101 and up, separate from the 303 range used for alarm times.
            updatePrayTime(
                it.prayTime,
                it.id + 101,
                it.id,
                prayNamesResources[it.id],
                AlarmType.MAIN_TIME,
                settings.soundName
            )
        }

    }

    /**
     * Builds the broadcast for one prayer and schedules it at the absolute epoch-millisecond time
     * in date.
     */
    private fun updatePrayTime(
        date: Long,
        requestCode: Int,
        index: Int,
        resPrayTimeName: Int,
        alarmType: AlarmType,
        soundName: String?
    ) {
        // MAIN_TIME goes to PrayAlarmMainTime, every other type to PrayAlarmTimeLeft.
        val receiver = if (alarmType == AlarmType.MAIN_TIME) PrayAlarmMainTime::class.java else PrayAlarmTimeLeft::class.java
        val intent = Intent(context, receiver)
        intent.putExtra(PrayIntentData.PRAY_ID.name, index)
        intent.putExtra(PrayIntentData.PRAY_NAME_RES.name, resPrayTimeName)
        intent.putExtra(PrayIntentData.DATE_LONG.name, date)
        intent.putExtra(PrayIntentData.PRAY_SOUND.name, soundName)

        // Same request code and receiver yield the same PendingIntent, since extras do not count
        // in Intent matching; FLAG_UPDATE_CURRENT refreshes its extras and AlarmManager replaces
        // the earlier alarm for it instead of adding one.
        val pendingIntent =
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // From API 23 the allow-while-idle variant is used so the alarm can still fire in Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                date,
                pendingIntent
            )
        } else {
            alarmManager?.setExact(AlarmManager.RTC_WAKEUP, date, pendingIntent)
        }
    }


    private fun updateInspirationTime(requestCode: Int) {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The stored index is used directly on inspirationDescription, so it must stay within 0 to
        // 29.
        val inspirationIndex = sharedPrefs.getInt("inspirationIndex", 0)

        // Create a new Calendar instance and set the time to the specified hour and minute
        val calendar = Calendar.getInstance()
        val rightNow = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 17) // Set to 17 for 5:00 PM
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // At 18:30 today's 17:00 has passed, so the alarm moves to tomorrow; at 16:00 it stays
        // today. Milliseconds are not cleared, so the time keeps the current millisecond.
        if (rightNow.after(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Create an intent to launch the receiver
        val intent = Intent(context, InspirationAlarm::class.java)
        intent.putExtra(
            InspirationIntent.INSPIRATION_NAME_RES.name,
            inspirationDescription[inspirationIndex]
        )

        // Create a PendingIntent to launch when the alarm is triggered
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else {
            alarmManager?.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }
    }


    companion object {
        /**
         * Thirty string resource ids; the one at inspirationIndex is sent as the notification
         * text.
         */
        val inspirationDescription = listOf(
            R.string.insp_1,
            R.string.insp_2,
            R.string.insp_3,
            R.string.insp_4,
            R.string.insp_5,
            R.string.insp_6,
            R.string.insp_7,
            R.string.insp_8,
            R.string.insp_9,
            R.string.insp_10,
            R.string.insp_11,
            R.string.insp_12,
            R.string.insp_13,
            R.string.insp_14,
            R.string.insp_15,
            R.string.insp_16,
            R.string.insp_17,
            R.string.insp_18,
            R.string.insp_19,
            R.string.insp_20,
            R.string.insp_21,
            R.string.insp_22,
            R.string.insp_23,
            R.string.insp_24,
            R.string.insp_25,
            R.string.insp_26,
            R.string.insp_27,
            R.string.insp_28,
            R.string.insp_29,
            R.string.insp_30
        )
    }

}
