/*
 * Robolectric UI tests for the names, five-pillars and duas screens: each test clicks real views,
 * takes the intent the shadow recorded instead of starting the next activity, and builds that
 * activity from the same intent. All helpers share the main looper. Every tap idles it for 300 ms
 * so posted and delayed work has run before the asserts. `row` forces a layout pass so the
 * RecyclerView has bound the holder it returns.
 */
package com.telralia.qibla.compass.old_files

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.old_files.activity.ActivityNames
import com.telralia.qibla.compass.old_files.activity.ActivityNamesList
import com.telralia.qibla.compass.old_files.fivepillars.FivePillarsActivity
import com.telralia.qibla.compass.old_files.fivepillars.PagerActivity
import com.telralia.qibla.compass.old_files.fivepillars.PillarsListActivity
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NamesPillarsDuasTest {

    /**
     * Runs after every test so the next test's `App` starts Koin from scratch.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Runs main-looper tasks that fall due within the next 300 ms, delayed ones included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    /**
     * Returns the `performClick` result, but only after the looper has been idled.
     */
    private fun View.tap() = performClick().also { idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Robolectric does not lay out views by itself, so this scrolls to `i`, measures the list at
     * exactly 1000 by 3000 px and lays it out before asking for the holder. The `!!` throws if
     * position `i` is still not bound, for example when `i` is past the item count.
     */
    private fun Activity.row(listId: Int, i: Int): View =
        findViewById<RecyclerView>(listId).apply {
            scrollToPosition(i)
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 3000)
        }
            .findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * Casts to `ImageView`. `createdFromResId` is the resource id the drawable was loaded from, so
     * checks compare directly with `R.drawable` ids.
     */
    private fun drawableRes(v: View) = shadowOf((v as ImageView).drawable).createdFromResId

    @Test
    fun namesListPlaysAndOpensDetail() {
        // Gives every media source a 500 ms duration and no preparation delay, so the play button
        // can start sound in the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val list = Robolectric.buildActivity(ActivityNamesList::class.java).setup().get()
        // Position 1 is the second row, and its label shows position plus one: "2.Ar-Rahim".
        val row = list.row(R.id.list_names, 1)
        assertEquals("2.Ar-Rahim", row.findViewById<TextView>(R.id.allah_name).text.toString())
        assertEquals("The Most Merciful", row.findViewById<TextView>(R.id.allah_title).text.toString())
        assertNotNull(row.findViewById<ImageView>(R.id.btn_image).drawable)
        row.findViewById<View>(R.id.btn_play).tap()
        // Looks the row up again after the tap, so the check reads the holder that is bound now.
        assertEquals(R.drawable.ic_play_clicked, drawableRes(list.row(R.id.list_names, 1).findViewById(R.id.btn_play)))

        row.tap()
        // Pops the intent the row click recorded. Its "fid" extra carries the 0-based position 1.
        val sent = shadowOf(list).nextStartedActivity
        assertEquals(1, sent.getIntExtra("fid", -1))
        val detail = Robolectric.buildActivity(ActivityNames::class.java, sent).setup().get()
        assertEquals("Ar-Rahim", detail.text(R.id.txt_name_en))
        // The meaning view can hold further lines, so only the first one is compared.
        assertEquals("The Most Merciful", detail.text(R.id.txt_name_meaning).lines()[0])
        // The counter is 1-based: fid 1 shows as "2/99".
        assertEquals("2/99", detail.text(R.id.txt_counter))
        val tone = detail.findViewById<View>(R.id.img_tone)
        // The tone button toggles. The first tap shows the stop icon, and the second brings back
        // the play icon.
        tone.tap()
        assertEquals(R.drawable.ic_small_stop, drawableRes(tone))
        tone.tap()
        assertEquals(R.drawable.play, drawableRes(tone))
        detail.findViewById<View>(R.id.img_slider_next).tap()
        assertEquals("3/99", detail.text(R.id.txt_counter))
    }

    @Test
    fun pillarOpensItsListAndPagerWithinBounds() {
        // The Zakat button's intent names the pillar "zakat", and the list opened from it holds 8
        // items.
        val home = Robolectric.buildActivity(FivePillarsActivity::class.java).setup().get()
        home.findViewById<View>(R.id.Zakat).tap()
        val toList = shadowOf(home).nextStartedActivity
        assertEquals("zakat", toList.getStringExtra("name"))

        val list = Robolectric.buildActivity(PillarsListActivity::class.java, toList).setup().get()
        assertEquals(8, list.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // Row 6 is the seventh item, so the pager opens on "7/8".
        list.row(R.id.rv, 6).findViewById<View>(R.id.clickArea).tap()
        val toPager = shadowOf(list).nextStartedActivity
        assertEquals(PagerActivity::class.java.name, toPager.component!!.className)

        val pager = Robolectric.buildActivity(PagerActivity::class.java, toPager).setup().get()
        assertEquals("7/8", pager.text(R.id.txt_counter))
        // From 7, three taps pass the end, and the counter stays at 8: the last page is a hard
        // bound.
        repeat(3) { pager.findViewById<View>(R.id.img_slider_next).tap() }
        assertEquals("8/8", pager.text(R.id.txt_counter))
        // Nine taps from 8 would go below 1, but the counter stops at the first page.
        repeat(9) { pager.findViewById<View>(R.id.img_slider_previous).tap() }
        assertEquals("1/8", pager.text(R.id.txt_counter))
        // A swipe to the next page moves the counter too.
        val swipe = pager.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
        // A drag of minus 0.7 widths pulls the content left, past half a page, so the pager
        // settles on the next item (index 1, counter "2/8").
        swipe.beginFakeDrag()
        swipe.fakeDragBy(-0.7f * swipe.width)
        swipe.endFakeDrag()
        idle()
        assertEquals(1, swipe.currentItem)
        assertEquals("2/8", pager.text(R.id.txt_counter))
        // The pager's children are only the pages it has created so far. The introduction title
        // has to be among them.
        val vp = pager.findViewById<android.view.ViewGroup>(R.id.pager)
        val titles = (0 until vp.childCount).map { vp.getChildAt(it).findViewById<TextView>(R.id.txt_title).text.toString() }
        assertEquals(true, pager.getString(R.string.introduction_new) in titles)
    }

    @Test
    fun duasListOpensTextAndPages() {
        // Duas live in fragments under `MainActivity`'s nav graph, so the test navigates there and
        // idles before looking for the list.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navController.navigate(R.id.daosFragment)
        idle()
        // Position 97 opens the text fragment on dua 98, so the counter shows "98/99".
        main.row(R.id.rv, 97).findViewById<View>(R.id.view6).tap()
        assertEquals(R.id.daosTextFragment, main.navController.currentDestination!!.id)
        assertEquals("98/99", main.text(R.id.txt_counter))
        // The body starts with a heading made from the 1-based number and the title.
        assertEquals(main.text(R.id.txt_data).lines()[0], "Dua 98: " + main.text(R.id.txt_title))
        main.findViewById<View>(R.id.img_slider_next).tap()
        assertEquals("99/99", main.text(R.id.txt_counter))
        // On the last dua the next arrow is hidden, and "previous" steps back to 98.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.img_slider_next).visibility)
        main.findViewById<View>(R.id.img_slider_previous).tap()
        assertEquals("98/99", main.text(R.id.txt_counter))
    }
}
