/*
 * Exercises the calendar and converter of DateActivity under Robolectric on a 411 by 891 dp
 * screen, driving spinners, arrows, tabs and wheel drags as a user would. Each action is followed
 * by idle, which runs two seconds of main-looper time so posted and delayed work settles before
 * views are read. Grid cells and wheel positions are read back and compared with the Hijri dates
 * in the file's leading comment. Koin's global context is stopped after each test so the next
 * test's application can start it again.
 */
package com.telralia.qibla.compass.new_files.ui.activities

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import azan.wheel.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.fragments.calendar.events_yr
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Hijri facts below were checked with Joda-Time's IslamicChronology and ICU4J's islamic-civil
// calendar, which agree: 29 Feb 2024 = 19 Shaban 1445, 11 Mar 2024 = 1 Ramadan 1445 (30 days),
// 1 Shawwal 1447 (29 days) = Fri 20 Mar 2026, 27 Rajab 1447 = Fri 16 Jan 2026.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DateActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun open(): DateActivity =
        Robolectric.buildActivity(DateActivity::class.java).setup().get().also { idle() }

    private fun DateActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The year is set before the month; the year spinner holds strings, so the match is on
     * "$year", and first() throws if that year is not offered. Months are 1-based here and 0-based
     * in the spinner: pick(3, 2024) selects index 2.
     */
    private fun DateActivity.pick(month: Int, year: Int) {
        val years = findViewById<Spinner>(R.id.spinner2)
        years.setSelection((0 until years.count).first { years.getItemAtPosition(it) == "$year" })
        findViewById<Spinner>(R.id.spinner).setSelection(month - 1)
        idle()
    }

    /**
     * Only laid-out grid children are searched, matching the Gregorian day in txtviw1; txtviw2 of
     * the same cell holds the Hijri day.
     */
    private fun DateActivity.cell(day: Int): View {
        val grid = findViewById<GridView>(R.id.gridview)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtviw1).text.toString() == "$day" }
    }

    @Test
    fun calendarPairsHijriDaysAndMarksToday() {
        val a = open()
        val today = a.cell(Calendar.getInstance()[Calendar.DAY_OF_MONTH]).findViewById<TextView>(R.id.txtviw1)
        // Today's Gregorian number is drawn white in the month shown on open.
        assertEquals(a.getColor(R.color.white), today.currentTextColor)

        a.pick(3, 2024)
        assertEquals("March 2024", a.text(R.id.gregorian_month))
        assertEquals("Shaban 1445 - Ramadan 1445", a.text(R.id.islamic_month))
        // 1 March 2024 follows 19 Shaban, so its Hijri number is 20; 11 March starts Ramadan,
        // shows 1 and has its Gregorian number in dark_brown.
        assertEquals("20", a.cell(1).findViewById<TextView>(R.id.txtviw2).text.toString())
        assertEquals("1", a.cell(11).findViewById<TextView>(R.id.txtviw2).text.toString())
        assertEquals(a.getColor(R.color.dark_brown), a.cell(11).findViewById<TextView>(R.id.txtviw1).currentTextColor)
    }

    @Test
    fun arrowsChangeMonthAcrossYears() {
        val a = open()
        a.pick(12, 2024)
        // imgview6 steps forward and imgview5 back: December 2024 plus one is January 2025, and
        // two steps back cross the year again to November 2024.
        a.findViewById<View>(R.id.imgview6).performClick()
        idle()
        assertEquals("January 2025", a.text(R.id.gregorian_month))
        repeat(2) { a.findViewById<View>(R.id.imgview5).performClick(); idle() }
        assertEquals("November 2024", a.text(R.id.gregorian_month))
    }

    @Test
    fun eventsButtonOpensTheShownYearsEvents() {
        val a = open()
        a.pick(6, 2026)
        a.findViewById<View>(R.id.btn_events).performClick()
        // The started intent is reused to build events_yr, so whatever the button puts in it
        // decides which year's events are listed; June 2026 must give that year's 10 rows.
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(events_yr::class.java.name, intent.component!!.className)
        val events = Robolectric.buildActivity(events_yr::class.java, intent).setup().get()
        idle()
        val list = events.findViewById<RecyclerView>(R.id.listview2)
        assertEquals(10, list.adapter!!.itemCount)
        // getChildAt reads only laid-out rows, so rows 0 and 4 must fit on the screen.
        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text.toString()
        assertEquals("Isra and Miraj", row(0, R.id.txtTitle))
        assertEquals("Fri, 16 January 2026 · 27 Rajab 1447 AH", row(0, R.id.txtTitle2))
        assertEquals("Eid al-Fitr", row(4, R.id.txtTitle))
        assertEquals("Fri, 20 March 2026 · 1 Shawwal 1447 AH", row(4, R.id.txtTitle2))
    }

    /** Drags the wheel by rows (positive: finger up, later items) and lets it come to rest. */
    private fun drag(wheel: WheelView, rows: Int) {
        val x = wheel.width / 2f
        val y0 = wheel.height / 2f
        // dy is half a row if a row is a third of the wheel's height, and the finger ends at 2 *
        // dy, one row per unit of rows. Example: height 300 and rows 1 give dy -50, a 100 pixel
        // drag upward.
        val dy = -rows * (wheel.height / 3) / 2f
        val down = SystemClock.uptimeMillis()
        // Events are 500 ms apart, and the last move and the up repeat the final position, so the
        // release happens with the finger already at rest; idle then lets the wheel settle and
        // report the change.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy, MotionEvent.ACTION_MOVE to 2 * dy,
            MotionEvent.ACTION_MOVE to 2 * dy, MotionEvent.ACTION_UP to 2 * dy).forEachIndexed { i, (action, y) ->
            val e = MotionEvent.obtain(down, down + i * 500L, action, x, y0 + y, 0)
            wheel.dispatchTouchEvent(e)
            e.recycle()
        }
        idle()
    }

    @Test
    fun converterWorksBothWays() {
        val a = open()
        a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        fun w(id: Int) = a.findViewById<WheelView>(id)

        // Year wheels start at 623, so index = year - 623 in both calendars; month and day indexes
        // are 0-based. This sets 10 March 2024, and the conversion is checked after the drag to
        // the 11th.
        w(R.id.year).currentItem = 2024 - 623
        w(R.id.month).currentItem = 2
        w(R.id.day).currentItem = 9
        drag(w(R.id.day), 1)
        assertEquals("1 Ramadhan 1445", a.text(R.id.hijric_date))
        // 1 Ramadan 1445 reads back as day index 0, month index 9 and year index 1445 - 623, and
        // the Hijri day wheel holds Ramadan's 30 days.
        assertEquals(listOf(0, 9, 1445 - 623), listOf(R.id.hday, R.id.hmonth, R.id.hyear).map { w(it).currentItem })
        assertEquals(30, w(R.id.hday).viewAdapter.itemsCount)
        // The day wheel has the selected year's February: 29 days in 2024.
        w(R.id.month).currentItem = 1
        w(R.id.day).currentItem = 27
        // From 28 to 29 February 2024, which the leading comment gives as 19 Shaban 1445.
        drag(w(R.id.day), 1)
        assertEquals(29, w(R.id.day).viewAdapter.itemsCount)
        assertEquals("19 Shaaban 1445", a.text(R.id.hijric_date))

        w(R.id.hyear).currentItem = 1447 - 623
        w(R.id.hmonth).currentItem = 10
        w(R.id.hday).currentItem = 1
        // Dragging the Hijri day from 2 back to 1 Shawwal 1447 must move the Gregorian wheels to
        // 20 March 2026, at indexes 19, 2 and 2026 - 623.
        drag(w(R.id.hday), -1)
        assertEquals(listOf(19, 2, 2026 - 623), listOf(R.id.day, R.id.month, R.id.year).map { w(it).currentItem })
        assertEquals("Fri, Mar 20", a.text(R.id.gregorianc_date))
        assertEquals("1 Shawwal 1447", a.text(R.id.hijric_date))
        assertEquals(29, w(R.id.hday).viewAdapter.itemsCount)

        // The 30th and 31st are set after the day wheel holds the new month's days.
        w(R.id.year).currentItem = 2025 - 623
        w(R.id.month).currentItem = 2
        w(R.id.day).currentItem = 28
        // From 29 to 30 March 2025, which is 30 Ramadhan 1446: Hijri indexes 29, 9 and 1446 - 623.
        drag(w(R.id.day), 1)
        assertEquals("30 Ramadhan 1446", a.text(R.id.hijric_date))
        assertEquals(listOf(29, 9, 1446 - 623), listOf(R.id.hday, R.id.hmonth, R.id.hyear).map { w(it).currentItem })
        // Moving the month from March to April must leave the day wheel with April's 30 days.
        drag(w(R.id.month), 1)
        assertEquals(30, w(R.id.day).viewAdapter.itemsCount)

        w(R.id.hyear).currentItem = 1446 - 623
        w(R.id.hmonth).currentItem = 12
        w(R.id.hday).currentItem = 1
        drag(w(R.id.hday), 1)
        // The drag ends on Hijri day 3, giving 31 May 2025: day index 30, month index 4.
        assertEquals(listOf(30, 4, 2025 - 623), listOf(R.id.day, R.id.month, R.id.year).map { w(it).currentItem })
        assertEquals("Sat, May 31", a.text(R.id.gregorianc_date))
        assertEquals("3 Dhulhijja 1446", a.text(R.id.hijric_date))
    }
}
