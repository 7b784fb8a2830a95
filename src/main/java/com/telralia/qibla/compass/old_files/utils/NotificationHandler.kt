/*
 * Posts one high-importance notification titled with the given text and carrying the fixed "time
 * to pray" body, creating its channel first on Android 8 and later.
 */
package com.telralia.qibla.compass.old_files.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.telralia.qibla.compass.R

/**
 * The legacy receiver's notification: the prayer's name as its title.
 */
class NotificationHandler {
    fun createNotification(context: Context, text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("MessagesId", "Main channel", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(context, "MessagesId")
            .setSmallIcon(R.drawable.notif_icon)
            .setContentTitle(text)
            .setContentText(context.getString(R.string.time_to_pray))
            .setAutoCancel(true)
            .build()
        // The fixed id 1 makes each call replace the previous notification instead of adding
        // another.
        manager.notify(1, notification)
    }
}
