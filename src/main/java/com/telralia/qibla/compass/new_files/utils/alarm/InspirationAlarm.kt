/*
 * Handles an alarm broadcast. It advances a rotating index stored in default shared preferences,
 * then posts an inspiration notification whose text resource comes from the intent. If
 * notifications are disabled in Utilities, it clears posted notifications instead. The
 * notification work runs in a main-thread coroutine, and goAsync keeps the broadcast alive until
 * that work ends.
 */
package com.telralia.qibla.compass.new_files.utils.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import com.telralia.qibla.compass.new_files.domain.use_cases.SendNotificationUseCases
import com.telralia.qibla.compass.new_files.utils.services.AlarmManagerUpdaterService
import com.telralia.qibla.compass.new_files.utils.services.InspirationIntent
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class InspirationAlarm : BroadcastReceiver(), KoinComponent {
    private val notificationHandler: SendNotificationUseCases by inject()
    /**
     * The scope belongs to this receiver instance, and its Job is not cancelled anywhere here.
     */
    private val scope = CoroutineScope(Dispatchers.Main+Job())
    override fun onReceive(context: Context?, intent: Intent?) {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key reads as 0. With five descriptions, a stored 4 becomes 5, which is over
        // the last index 4, so it resets to 0.
        var index = sp.getInt("inspirationIndex",0)
        index++
        // wrap around to the first inspiration after the last one
        if (index>AlarmManagerUpdaterService.inspirationDescription.size-1){
            index = 0
        }
        // The index is only saved here; the notification text below comes from the intent extra,
        // not from this index.
        sp.edit().putInt("inspirationIndex",index).apply()

        // Holds the broadcast, and so the process, until the coroutine has ended.
        val pendingResult = goAsync()
        scope.launch {
            // The resource id is read under the name of the INSPIRATION_NAME_RES enum entry.
            val notificationTextRes =
                intent?.getIntExtra(InspirationIntent.INSPIRATION_NAME_RES.name, 0)
            val notificationText = context?.resources?.getString(notificationTextRes!!)
            // The setting is checked on every alarm, so turning notifications off clears the
            // fixed-ID notification and any others at the next broadcast.
            if (Utilities.getInstance(context).isNotificationEnabled){
                if (notificationText != "") {
                    notificationHandler.createInspirationNotification(context!!,notificationTextRes!!,notificationText!!)
                }
            }
            else {
                notificationHandler.getNotificationManager(context!!)?.cancel(SendNotificationUseCases.NOTIFICATION_ID)
                notificationHandler.getNotificationManager(context)?.cancelAll()
            }
        }.invokeOnCompletion { pendingResult?.finish() }
    }
}
