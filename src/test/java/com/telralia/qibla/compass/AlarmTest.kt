/*
 * Robolectric tests of the prayer alarm features, run against the real app, its Koin graph and its
 * Room database. Each test stores a place or a setting, then drives a screen, broadcast receiver
 * or service. It then polls the database, the shadow alarm manager or the shadow notification list
 * with waitUntil until the expected state appears.
 */
package com.telralia.qibla.compass

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.view.MotionEvent
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.telralia.qibla.compass.new_files.ui.activities.InspirationActivity
import com.telralia.qibla.compass.new_files.utils.alarm.InspirationAlarm
import com.telralia.qibla.compass.new_files.utils.services.InspirationIntent
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import com.telralia.qibla.compass.old_files.old_utils.Utils
import com.telralia.qibla.compass.old_files.utils.PrayAlarm
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import android.os.Vibrator
import androidx.core.os.bundleOf
import com.telralia.qibla.compass.databinding.ActivityAlarmBinding
import com.telralia.qibla.compass.databinding.FragmentNotificationBinding
import com.telralia.qibla.compass.databinding.FragmentShiftTimeBinding
import com.telralia.qibla.compass.new_files.data.db.AlarmDb
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.PrayTimeDB
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.ui.activities.ActivityAlarm
import com.telralia.qibla.compass.new_files.utils.alarm.PrayAlarmMainTime
import com.telralia.qibla.compass.new_files.utils.alarm.PrayAlarmTimeLeft
import com.telralia.qibla.compass.new_files.utils.services.AlarmManagerUpdaterService
import com.telralia.qibla.compass.new_files.utils.services.PrayIntentData
import com.telralia.qibla.compass.new_files.utils.services.PrayTimeUpdaterService
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AlarmTest : AppTest() {

    private val db get() = get<AppDatabase>()
    /**
     * Falls back to a default SettingsDB when nothing is stored yet, so the switch list can be
     * read before the app saves it.
     */
    private fun settings() = runBlocking { db.settingsDao().getSettings() ?: SettingsDB() }
    private val notifications get() = shadowOf(app().getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * Finds the pending alarm whose PendingIntent carries the given request code; null while none
     * has been set.
     */
    private fun scheduled(requestCode: Int) = shadowOf(app().getSystemService(AlarmManager::class.java)).scheduledAlarms
        .firstOrNull { shadowOf(it.operation).requestCode == requestCode }

    /**
     * Reaches the view of the screen now shown: R.id.fragment holds the navigation host, whose
     * primary child is the current destination.
     */
    private fun MainActivity.view() =
        supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Builds the broadcast a receiver gets at an alarm: the prayer's index, its name resource and
     * the current time as the date.
     */
    private fun alarm(receiverClass: Class<*>, prayId: Int, name: Int) = Intent(app(), receiverClass)
        .putExtra(PrayIntentData.PRAY_ID.name, prayId).putExtra(PrayIntentData.PRAY_NAME_RES.name, name)
        .putExtra(PrayIntentData.DATE_LONG.name, System.currentTimeMillis())

    @Test
    fun optInSwitchFlipsThatPrayersAlarmAndContinueGoesHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no place stored, launch lands on the notification opt-in screen; a filled Isha
        // label shows its data has loaded.
        waitUntil { activity.navController.currentDestination?.id == R.id.notificationFragment }
        val optIn = FragmentNotificationBinding.bind(activity.view())
        waitUntil { optIn.txtIshaa.text.isNotEmpty() }
        val before = settings().prayAlarmOnOffList[1]
        optIn.switchSunrise.performClick()
        // Index 1 of the on/off list belongs to the sunrise switch just clicked.
        waitUntil { settings().prayAlarmOnOffList[1] != before }
        optIn.btnNotification.performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
    }

    @Test
    fun eachPrayerGetsAnExactAlarmAndTheReminderComesAtItsOffset() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        get<PrayTimeUpdaterService>(); get<AlarmManagerUpdaterService>()
        // Waits until the updater services have set alarms under all six request codes, 101 to
        // 106.
        waitUntil { (101..106).all { scheduled(it) != null } }
        val fajr = scheduled(101)!!.triggerAtTime
        runBlocking { db.alarmDao().updateAlarm(AlarmDb(0, timeShift = -TimeUnit.MINUTES.toMillis(10))) }
        // Setting alarm 0 to -10 minutes must put code 303 about ten minutes before the time under
        // code 101. That is, fajr minus the trigger time minus 600000 ms must be under one minute.
        waitUntil { scheduled(303)?.let { Math.abs(fajr - it.triggerAtTime - TimeUnit.MINUTES.toMillis(10)) < 60000 } == true }
    }

    @Test
    fun prayerTimeNotifiesAndOpensTheAlarmScreenOnlyWhenSwitchedOn() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        // Sunrise (index 1) and Dhuhr (index 2) both fire; with the stored switches only the
        // second is expected to notify.
        PrayAlarmMainTime().onReceive(app(), alarm(PrayAlarmMainTime::class.java, 1, R.string.sunrisetime))
        PrayAlarmMainTime().onReceive(app(), alarm(PrayAlarmMainTime::class.java, 2, R.string.zuher_prayerpage))
        waitUntil { notifications.isNotEmpty() }
        // The sleep gives background work time to post a late notification, and the idle step lets
        // it reach the shadow before the count is checked.
        Thread.sleep(300); waitUntil { true }
        assertEquals(1, notifications.size)
        val notification = notifications[0]
        assertEquals(app().getString(R.string.zuher_prayerpage), notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification's full-screen intent must open ActivityAlarm.
        assertEquals(ActivityAlarm::class.java.name, shadowOf(notification.fullScreenIntent).savedIntent.component!!.className)
    }

    @Test
    fun reminderComesOnlyWhenAnOffsetIsSet() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        // Resets all six alarms to the AlarmDb defaults, so prayer 3 has no offset and its
        // reminder must stay silent.
        runBlocking { (0..5).forEach { db.alarmDao().updateAlarm(AlarmDb(it)) } }
        PrayAlarmTimeLeft().onReceive(app(), alarm(PrayAlarmTimeLeft::class.java, 3, R.string.asar_prayerpage))
        Thread.sleep(300); waitUntil { true }
        assertTrue(notifications.isEmpty())
        // A five-minute offset on prayer 3 makes the same broadcast post a reminder.
        runBlocking { db.alarmDao().updateAlarm(AlarmDb(3, timeShift = -TimeUnit.MINUTES.toMillis(5))) }
        PrayAlarmTimeLeft().onReceive(app(), alarm(PrayAlarmTimeLeft::class.java, 3, R.string.asar_prayerpage))
        waitUntil { notifications.isNotEmpty() }
    }

    @Test
    fun offsetMovesInFiveMinuteStepsBetweenZeroAndSixtyAndTheSoundIsKept() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        runBlocking { (0..5).forEach { db.alarmDao().updateAlarm(AlarmDb(it)) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
        // param1 picks alarm 4 for the offset screen.
        activity.navController.navigate(R.id.shiftTimeFragment, bundleOf("param1" to 4))
        waitUntil { activity.navController.currentDestination?.id == R.id.shiftTimeFragment }
        val screen = FragmentShiftTimeBinding.bind(activity.view())
        waitUntil { screen.txtMin.text.toString() == "0" }
        // Minus at 0 must leave the value at 0; the pause gives a wrong change time to show before
        // the check.
        screen.btnMinus.performClick()
        Thread.sleep(200); waitUntil { true }
        assertEquals("0", screen.txtMin.text.toString())
        // Thirteen presses step by five and stop at 60: press 12 shows 60, and press 13 still
        // shows minOf(13, 12) * 5 = 60.
        for (step in 1..13) {
            screen.btnPlus.performClick()
            waitUntil { screen.txtMin.text.toString() == "${minOf(step, 12) * 5}" }
        }
        // Sixty minutes is stored as a negative shift, -3600000 ms.
        assertEquals(-TimeUnit.MINUTES.toMillis(60), runBlocking { db.alarmDao().getAlarm()[4].timeShift })
        // A finger on a sound's row picks it for this alarm.
        val row = screen.recyclerView.getChildAt(1)
        // Sends a down and an up at the row's centre, the touch sequence of a tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, row.width / 2f, row.height / 2f, 0))
        }
        val picked = row.findViewById<TextView>(R.id.itemText).text.toString()
        waitUntil { runBlocking { db.alarmDao().getAlarm()[4].soundName } == picked }
        // Picking a sound must not reset the offset set above.
        assertEquals(-TimeUnit.MINUTES.toMillis(60), runBlocking { db.alarmDao().getAlarm()[4].timeShift })
    }

    @Test
    fun alarmScreenVibratesForVibrateAndStopGoesHome() {
        // The sound name "Vibrate" must start the vibrator.
        val intent = Intent(app(), ActivityAlarm::class.java).putExtra(PrayIntentData.PRAY_SOUND.name, "Vibrate")
        val activity = Robolectric.buildActivity(ActivityAlarm::class.java, intent).setup().get()
        assertTrue(shadowOf(app().getSystemService(Vibrator::class.java)).isVibrating)
        // The layout's root is the first child of the content view; its stop button must start
        // MainActivity.
        ActivityAlarmBinding.bind((activity.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0)).stopAlarm.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerSwitchTurnsNotificationsOffAndTheDailyInspirationIsPosted() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val switch = activity.findViewById<android.widget.CompoundButton>(R.id.switch_notification)
        waitUntil { switch.isChecked }
        // Marks the switch pressed, as a touch would, before the click toggles it.
        switch.isPressed = true
        switch.performClick()
        // Turning the switch off must clear both the Room setting and the older Utilities flag.
        waitUntil { !settings().notification && !Utilities.getInstance(app()).isNotificationEnabled }
        // Notifications are switched back on before the inspiration broadcast is sent.
        Utilities.getInstance(app()).setNotificationState(true)
        InspirationAlarm().onReceive(app(), Intent().putExtra(InspirationIntent.INSPIRATION_NAME_RES.name, R.string.insp_2))
        waitUntil { notifications.isNotEmpty() }
        assertEquals(InspirationActivity::class.java.name, shadowOf(notifications[0].contentIntent).savedIntent.component!!.className)
        // One posted inspiration moves the stored index from 0 to 1.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app()).getInt("inspirationIndex", 0))
    }

    @Test
    fun miuiPromptShowsOnlyOnSuchADeviceUntilDismissed() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        // Sets the reported manufacturer and, below, two app-op modes to ignored before launch.
        ShadowBuild.setManufacturer("Xiaomi")
        val ops = shadowOf(app().getSystemService(AppOpsManager::class.java))
        listOf(10020, 10021).forEach { ops.setMode(it, Process.myUid(), app().packageName, AppOpsManager.MODE_IGNORED) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the dialog must set the isXDialog flag in Utilities.
        waitUntil { Utilities.getInstance(app()).isXDialog }
    }

    @Test
    fun hourlyUpdateKeepsTheReminderAtItsOffsetWhenAlarmsComeLater() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        // Six prayer times are placed one minute apart from an hour ahead, so all lie in the
        // future: prayer i falls at hour + i * 60000 ms.
        val hour = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)
        runBlocking {
            // Five minutes, stored in ms as an Int, is the amount added to each main alarm.
            db.settingsDao().updateSettings(SettingsDB(notificationTimeAdd = TimeUnit.MINUTES.toMillis(5).toInt()))
            db.prayTimeDao().updatePrayTimeList((0..5).map { PrayTimeDB(it, "p$it", hour + it * 60000L) })
            (0..5).forEach { db.alarmDao().updateAlarm(AlarmDb(it, timeShift = -TimeUnit.MINUTES.toMillis(10))) }
        }
        val service = get<AlarmManagerUpdaterService>()
        waitUntil { scheduled(106) != null && scheduled(308) != null }
        // A further update run must not move the alarms already set.
        runBlocking { service.update() }
        // Prayer 0's main alarm lies at its time plus the five added minutes, and its reminder
        // under code 303 at its time minus the ten-minute shift. That gives hour + 300000 and hour
        // - 600000.
        assertEquals(hour + TimeUnit.MINUTES.toMillis(5), scheduled(101)!!.triggerAtTime)
        assertEquals(hour - TimeUnit.MINUTES.toMillis(10), scheduled(303)!!.triggerAtTime)
    }

    @Test
    fun legacyAlarmsSkipSunsetAndKeepEachPrayersName() {
        // The legacy code reads the place as strings from its own shared preferences file.
        app().getSharedPreferences(Utils.SharedPref_filename, 0).edit()
            .putString("user_lat", "21.4225").putString("user_lng", "39.8262").commit()
        PrayAlarm.updateAlarms(app())
        // Request codes 1 to 6 hold the legacy alarms, and each saved intent's "tag" extra names
        // its prayer in day order.
        val names = (1..6).map { shadowOf(scheduled(it)!!.operation).savedIntent.getStringExtra("tag") }
        assertEquals(listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"), names)
    }
}
