/*
 * Handles a broadcast fired ahead of a prayer and, when the user's settings allow it, posts a
 * notification telling how many minutes remain. onReceive defers completion with goAsync and then
 * works inside a coroutine. It reads the prayer id, name resource, date and sound from the intent.
 * It loads the settings, the alarm's time shift, the last city and the stored prayer time on the
 * IO dispatcher. It builds the notification back on the main thread. The pending result is
 * finished when the coroutine completes, normally or by an exception.
 */
package com.telralia.qibla.compass.new_files.utils.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.domain.entities.Sound
import com.telralia.qibla.compass.new_files.domain.use_cases.SendNotificationUseCases
import com.telralia.qibla.compass.new_files.ui.view_models.MainViewModel
import com.telralia.qibla.compass.new_files.utils.services.PrayIntentData
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class PrayAlarmTimeLeft : BroadcastReceiver(), KoinComponent {

    /**
     * Runs on Main, so database reads must switch to IO explicitly, as each step below does.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    internal val notificationHandler    : SendNotificationUseCases  by inject()
    internal val database               : AppDatabase               by inject()
    val viewModel                       : MainViewModel             by inject()
    override fun onReceive(context: Context, intent: Intent) {

        // Holds the broadcast, and so the process, until the coroutine has ended.
        val pendingResult = goAsync()
        scope.launch {

            val prayId = intent.getIntExtra(PrayIntentData.PRAY_ID.name, 0)

            val prayNameId = intent.getIntExtra(PrayIntentData.PRAY_NAME_RES.name, 0)

            val dateInMillis = intent.getLongExtra(PrayIntentData.DATE_LONG.name, 0)

            // With no sound extra, the azan method name is used.
            val soundName = intent.getStringExtra(PrayIntentData.PRAY_SOUND.name) ?: Sound.AZAN.nameOfMethod

            val settings = withContext(Dispatchers.IO) {
                // With no stored settings row, the defaults of SettingsDB decide which prayers
                // have alarms on.
                database.settingsDao().getSettings() ?: SettingsDB()
            }

            val isTimeShiftSet = withContext(Dispatchers.IO) {
                // Uses prayId as a list index, as prayAlarmOnOffList does below; a zero shift
                // means no notification is sent.
                database.alarmDao().getAlarm()[prayId].timeShift != 0L
            }

            val city = withContext(Dispatchers.IO) {
                (database.locationDao().getLastLocation() ?: LocationDataDB()).locationCity
            }

            val prayTime = withContext(Dispatchers.IO) {
                database.prayTimeDao().getPrayTimeById(prayId)?.prayTime
            }

            // With no stored prayer time this is 0; a prayer 15 minutes ahead gives 900000.
            val timeLeftInMillis = (prayTime ?: System.currentTimeMillis()) - System.currentTimeMillis()

            // toMinutes truncates, so 14.9 minutes left shows as "14".
            val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis).toString()

            val prayName = context.resources.getString(prayNameId)

            // The notification is posted only when all four checks pass; otherwise the broadcast
            // ends silently.
            if (
                settings.prayAlarmOnOffList[prayId] &&
                isTimeShiftSet &&
                Utilities.getInstance(context).isNotificationEnabled &&
                prayName != ""
            )
                notificationHandler.createAlarmNotification(
                    prayName = prayName,
                    id = prayId,
                    context = context,
                    resId = prayNameId,
                    time = dateInMillis,
                    city = city,
                    timeLeft = minutesLeft,
                    soundName = soundName
                )
        }.invokeOnCompletion { pendingResult?.finish() }
    }
}
