/*
 * Posts a prayer-time notification when an alarm broadcast arrives. It reads the prayer id, name
 * resource, time and sound from the intent extras. It then loads the saved settings and last
 * location from the Room database on the IO dispatcher. The notification is sent only when that
 * prayer's alarm and app notifications are both enabled. Through goAsync, the broadcast stays open
 * until the coroutine completes, success or failure.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class PrayAlarmMainTime : BroadcastReceiver(), KoinComponent {
    /**
     * Runs on the main dispatcher with a plain Job; the database reads switch to IO with
     * withContext.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private val notificationHandler by inject<SendNotificationUseCases>()
    private val database by inject<AppDatabase>()
    val viewModel by inject<MainViewModel>()

    override fun onReceive(context: Context, intent: Intent) {

        // Holds the broadcast, and so the process, until the coroutine has ended.
        val pendingResult = goAsync()
        scope.launch {

            // Missing extras fall back to 0. prayId indexes prayAlarmOnOffList, so it must lie
            // inside that list's range, and prayNameRes must be a valid string resource id for
            // getString.
            val prayId: Int = intent.getIntExtra(
                PrayIntentData.PRAY_ID.name,
                0
            )
            val prayNameRes: Int = intent.getIntExtra(
                PrayIntentData.PRAY_NAME_RES.name,
                0
            )
            val dateLong: Long = intent.getLongExtra(PrayIntentData.DATE_LONG.name, 0)
            // An absent sound extra falls back to Sound.AZAN.nameOfMethod.
            val sound = intent.getStringExtra(PrayIntentData.PRAY_SOUND.name)
                ?: Sound.AZAN.nameOfMethod


            // The two reads run one after the other, and a null row becomes a default-constructed
            // entity.
            val settingsFromDb = withContext(Dispatchers.IO) {
                database.settingsDao().getSettings() ?: SettingsDB()
            }
            val locationFromDb = withContext(Dispatchers.IO) {
                database.locationDao().getLastLocation() ?: LocationDataDB()
            }
            val locationName = locationFromDb.locationCity

            val prayName = context.resources.getString(prayNameRes)

            // All three checks must pass. For example, prayId 2 with prayAlarmOnOffList[2] false
            // shows nothing.
            if (settingsFromDb.prayAlarmOnOffList[prayId]
                && Utilities.getInstance(context).isNotificationEnabled()
                && prayName != ""
            )
                notificationHandler.createNotification(
                    prayName = prayName,
                    id = prayId,
                    context = context,
                    resId = prayNameRes,
                    time = dateLong,
                    city = locationName,
                    soundName = sound
                )
        }.invokeOnCompletion { pendingResult?.finish() }
    }

}
