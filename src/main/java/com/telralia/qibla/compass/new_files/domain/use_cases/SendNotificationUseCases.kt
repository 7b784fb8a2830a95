/*
 * Builds and posts three kinds of notification: a prayer reminder that opens MainActivity, a
 * full-screen prayer alarm that opens ActivityAlarm with the azan sound, and an inspiration
 * message. Each method first puts its extras into an Intent and wraps it in a PendingIntent. It
 * then builds the notification on CHANNEL_ID, creates that channel and posts through
 * getNotificationManager. All three post under NOTIFICATION_ID, so a new notification replaces
 * whichever one is showing. All three also use PendingIntent request code 10.
 */
package com.telralia.qibla.compass.new_files.domain.use_cases

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.activities.ActivityAlarm
import com.telralia.qibla.compass.new_files.ui.activities.InspirationActivity
import com.telralia.qibla.compass.new_files.utils.services.InspirationIntent
import com.telralia.qibla.compass.new_files.utils.services.PrayIntentData

class SendNotificationUseCases() {
    companion object{
        const val NOTIFICATION_ID= 1
    }

    /**
     * Must be the same id that createNotificationChannel registers; on API 26+ a notification
     * whose channel does not exist is not shown.
     */
    private var CHANNEL_ID = "MessagesId"


    /**
     * Example: a resId string "Dhuhr prayer", timeLeft "15 min" and city "Cairo" give "Dhuhr
     * prayer in 15 min in Cairo". The same text goes into PRAY_TEXT and the visible content.
     */
    fun createAlarmNotification(prayName: String, id: Int, context: Context, resId: Int, time: Long, city: String, timeLeft: String, soundName: String) {
        val text = context.getString(resId)
        val textWithTime = "$text in $timeLeft in $city"
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra(PrayIntentData.PRAY_ID.name, id)
        intent.putExtra(PrayIntentData.PRAY_NAME_RES.name, resId)
        intent.putExtra(PrayIntentData.DATE_LONG.name, time)
        intent.putExtra(PrayIntentData.PRAY_TEXT.name, textWithTime)
        intent.putExtra(PrayIntentData.PRAY_SOUND.name, soundName)
        // FLAG_CANCEL_CURRENT cancels any matching PendingIntent first, so tapping delivers this
        // call's extras and not those of an older reminder.
        val pIntent = PendingIntent.getActivity(
            context, 10, intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        // PRIORITY_HIGH only applies below API 26; from API 26 the channel's IMPORTANCE_HIGH sets
        // how it is shown.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notif_icon)
            .setColor(ContextCompat.getColor(context, R.color.light_yellow))
            .setContentTitle(prayName)
            .setContentText("$text in $timeLeft in $city")
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pIntent)
        // The channel is registered before notify on every post. Registering an id that already
        // exists does not make a second channel.
        createNotificationChannel(context)
        val manager = getNotificationManager(context)
        // A fixed id means this replaces any notification posted earlier by this class. If the
        // manager is null, nothing is posted.
        manager?.notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Unlike the reminder, this attaches its PendingIntent as a full-screen intent and sets no
     * content intent. The text holds only the city.
     */
    fun createNotification(prayName: String, id: Int, context: Context, resId: Int, time: Long, city: String,soundName: String) {
        val text = "View PrayerTimes in $city"
        val intent = Intent(context, ActivityAlarm::class.java)
        intent.putExtra(PrayIntentData.PRAY_ID.name, id)
        intent.putExtra(PrayIntentData.PRAY_NAME_RES.name, resId)
        intent.putExtra(PrayIntentData.DATE_LONG.name, time)
        intent.putExtra(PrayIntentData.PRAY_TEXT.name, text)
        intent.putExtra(PrayIntentData.PRAY_SOUND.name,soundName)
        val pIntent = PendingIntent.getActivity(
            context, 10, intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        // Points at the raw azan resource by package name and resource id. On API 26+ the
        // channel's sound is used instead of the builder's sound.
        val alarmSound =
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.azan)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notif_icon)
            .setColor(ContextCompat.getColor(context, R.color.light_yellow))
            .setContentTitle(prayName)
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(alarmSound)
            .setWhen(System.currentTimeMillis())
            .setFullScreenIntent(pIntent, true)
        createNotificationChannel(context)
        val manager = getNotificationManager(context)
        manager?.notify(NOTIFICATION_ID, builder.build())

    }

    /**
     * FLAG_UPDATE_CURRENT keeps a matching PendingIntent but replaces its extras, so the newest
     * resId wins. Without setAutoCancel, the notification stays after it is tapped.
     */
    fun createInspirationNotification(context: Context, resId: Int, desc: String) {
        val intent = Intent(context, InspirationActivity::class.java)
        intent.putExtra(InspirationIntent.INSPIRATION_NAME_RES.name, resId)
        val pIntent = PendingIntent.getActivity(
            context, 10, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.notif_icon)
            .setColor(ContextCompat.getColor(context, R.color.light_yellow))
            .setContentTitle(context.getString(R.string.inspiration))
            .setContentText(desc)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pIntent)
        createNotificationChannel(context)
        val manager = getNotificationManager(context)
        manager?.notify(NOTIFICATION_ID, builder.build())
    }

    private fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26; below that, the builder's own settings
        // apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Main channel"
            val channel = NotificationChannel(
                CHANNEL_ID,
                name,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            // The pattern alternates off and on times in milliseconds: no delay, vibrate 1000,
            // pause 500, vibrate 1000.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            channel.description = "Main channel"
            getNotificationManager(context)?.createNotificationChannel(channel)
        }
    }
    /**
     * Returns null when the system service is unavailable, so callers use safe calls.
     */
    fun getNotificationManager(context: Context): NotificationManager? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
        } else {
            // Для версий API < 26, нам нужно использовать это
            @Suppress("DEPRECATION")
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
    }

}
