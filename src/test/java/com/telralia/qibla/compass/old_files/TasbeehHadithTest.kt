/*
 * Robolectric tests for the tasbeeh counter, its fullscreen mode and bead designs, and for the
 * hadith pager. `tasbeeh()` builds a fresh activity each time, and the first test shows that the
 * count, total and chosen target survive from one instance to the next. Counting runs toward a
 * target of 33: reaching it shows a "Reached" toast and vibrates for 300 ms, the next plus
 * restarts the count at 1, and the running total keeps growing. The fullscreen counter is started
 * for a result and hands its count back through that result.
 */
package com.telralia.qibla.compass.old_files

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity
import com.telralia.qibla.compass.old_files.activity.ActivityHadith
import com.telralia.qibla.compass.old_files.activity.FullscreenActivity
import com.telralia.qibla.compass.old_files.activity.TasbeeActivity
import com.telralia.qibla.compass.old_files.old_utils.Utilities
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TasbeehHadithTest {

    /**
     * Stops Koin so the next test's `App` can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    /**
     * Clicks the view with the given id and then idles the main looper for 300 ms so the click's
     * posted work runs.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun tasbeeh() = Robolectric.buildActivity(TasbeeActivity::class.java).setup().get()

    @Test
    fun countsTowardTargetKeptAcrossVisitsAndResets() {
        var a = tasbeeh()
        // 3 plus then 1 minus leaves "2". The count-type button then switches the target to 99.
        repeat(3) { a.click(R.id.count_plus) }
        a.click(R.id.countMinus)
        assertEquals("2", a.text(R.id.t_count))
        a.click(R.id.btn_count_type)
        assertEquals("99", a.text(R.id.t_total))

        // A new visit counts toward 99 again, not toward 33.
        a = tasbeeh()
        // The count of 2 is also kept, so 32 more taps give 34. Without the switch to 99 the count
        // would have restarted at 33.
        assertEquals("99", a.text(R.id.t_total))
        repeat(32) { a.click(R.id.count_plus) }
        assertEquals("34", a.text(R.id.t_count))
        assertEquals("Total: 34", a.text(R.id.txt_total))

        // Mute swaps the icon to the volume-off drawable. Clear zeroes both the count and the
        // total.
        a.click(R.id.btn_mute)
        assertEquals(R.drawable.ic_volume_off, shadowOf(a.findViewById<android.widget.ImageView>(R.id.btn_mute).drawable).createdFromResId)
        a.click(R.id.btn_clear)
        assertEquals("0", a.text(R.id.t_count))
        assertEquals("Total: 0", a.text(R.id.txt_total))
    }

    @Test
    fun reachingTargetVibratesAndRestartsAndMinusStopsAtZero() {
        val a = tasbeeh()
        // The 33rd tap reaches the target: the count reads 33 and the toast and a 300 ms vibration
        // follow.
        repeat(33) { a.click(R.id.count_plus) }
        assertEquals("33", a.text(R.id.t_count))
        assertEquals("Reached", ShadowToast.getTextOfLatestToast())
        assertEquals(300L, shadowOf(a.getSystemService(Vibrator::class.java)).milliseconds)
        // The tap after the target restarts at 1, and three minus taps from 1 stop at 0, not
        // below.
        a.click(R.id.count_plus)
        assertEquals("1", a.text(R.id.t_count))
        repeat(3) { a.click(R.id.countMinus) }
        assertEquals("0", a.text(R.id.t_count))
    }

    @Test
    fun targetReachedBeforeAPauseRestartsAfterIt() {
        val c = Robolectric.buildActivity(TasbeeActivity::class.java).setup()
        val a = c.get()
        repeat(33) { a.click(R.id.count_plus) }
        // A pause and resume between reaching 33 and the next tap must not lose the reached state:
        // the tap still restarts at 1 while the total reaches 34.
        c.pause().resume()
        assertEquals("33", a.text(R.id.t_count))
        a.click(R.id.count_plus)
        assertEquals("1", a.text(R.id.t_count))
        assertEquals("Total: 34", a.text(R.id.txt_total))
    }

    @Test
    fun eachTapsSoundReleasesThePreviousPlayer() {
        // A 100 ms duration lets each tap's sound player be prepared and started in the shadow.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val a = tasbeeh()
        // `mp` is private, so reflection reads the player the activity currently holds.
        val mp = TasbeeActivity::class.java.getDeclaredField("mp").apply { isAccessible = true }
        a.click(R.id.count_plus)
        val first = mp.get(a) as MediaPlayer
        a.click(R.id.count_plus)
        // After the second tap, the first player must have been released, which puts its shadow
        // state at `END`.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
    }

    @Test
    fun fullscreenCountsAndHandsBack() {
        val a = tasbeeh()
        a.click(R.id.count_plus)
        a.click(R.id.count_plus)
        a.click(R.id.img_fullscreen)
        // Takes the intent of the recorded `startActivityForResult` call.
        val sent = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(FullscreenActivity::class.java.name, sent.component!!.className)

        val full = Robolectric.buildActivity(FullscreenActivity::class.java, sent).setup().get()
        // The fullscreen counter starts from the 2 it was sent, so three taps show "5/33".
        repeat(3) { full.click(R.id.screen_view) }
        assertEquals("5/33", full.text(R.id.fullscreen_content))
        full.onBackPressed()
        val back = shadowOf(full).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(full).resultCode)

        // Delivers the fullscreen result back to the tasbeeh activity, whose count and total then
        // both become 5.
        shadowOf(a).receiveResult(sent, Activity.RESULT_OK, back)
        assertEquals("5", a.text(R.id.t_count))
        assertEquals("Total: 5", a.text(R.id.txt_total))
    }

    @Test
    fun beadDesignsLockedWithoutPremiumAndChoiceKept() {
        // Zero measure specs are unspecified, and the 2000 by 200 layout lets the horizontal
        // design list bind its first holders.
        val rv = { a: Activity ->
            a.findViewById<RecyclerView>(R.id.recyclerview).apply { measure(0, 0); layout(0, 0, 2000, 200) }
        }
        var a = tasbeeh()
        // Without a purchase, design 1 is locked, so the tap opens the purchase screen instead of
        // selecting it.
        rv(a).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // With the purchase flag set, a fresh instance lets design 2 be chosen, and a further
        // fresh instance still shows it as the bead image.
        Utilities.getInstance(a).setPurchase(true)
        a = tasbeeh()
        rv(a).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        a = tasbeeh()
        val img = a.findViewById<android.widget.ImageView>(R.id.img_tasbeeh)
        assertEquals(R.drawable.blue_sphere, shadowOf(img.drawable).createdFromResId)
    }

    @Test
    fun hadithPagesWithinBoundsAndSwitchesLanguage() {
        val a = Robolectric.buildActivity(ActivityHadith::class.java).setup().get()
        // The pager opens on the first of 42 hadith in English.
        assertEquals("1/42", a.text(R.id.txt_counter))
        assertEquals("Hadith 1 (English)", a.text(R.id.txt_arabic).trim())
        a.click(R.id.img_slider_next)
        assertEquals("2/42", a.text(R.id.txt_counter))
        // Two quick taps on "previous" stop at hadith 1 with the arrow hidden.
        a.findViewById<View>(R.id.img_slider_previous).performClick()
        // The first click is not followed by idling, so both clicks land before any posted work
        // runs.
        a.click(R.id.img_slider_previous)
        assertEquals("1/42", a.text(R.id.txt_counter))
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.img_slider_previous).visibility)
        // 45 taps are more than needed, and the counter stops at 42 with the next arrow hidden.
        repeat(45) { a.click(R.id.img_slider_next) }
        assertEquals("42/42", a.text(R.id.txt_counter))
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.img_slider_next).visibility)

        // The language button shows a popup window. Choosing French reloads the current hadith,
        // 42, in French.
        a.click(R.id.chLang)
        val popup = shadowOf(a.application).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.txt_french).performClick()
        assertEquals("Hadith 42 (French)", a.text(R.id.txt_arabic).trim())
    }
}
