/*
 * Launches the main activity under Robolectric and checks where the start lands and how the home
 * screen behaves, reaching the shown fragment through current(). Tests that need the home screen
 * store a place first; the one that stores nothing ends on the notification opt-in. Each check
 * polls with waitUntil, since data arrives asynchronously.
 */
package com.telralia.qibla.compass

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telralia.qibla.compass.new_files.ui.fragments.FinderFragment
import com.telralia.qibla.compass.new_files.ui.fragments.MainFragment
import com.telralia.qibla.compass.new_files.ui.fragments.NotificationFragment
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * Null while the nav host or its current fragment does not exist yet, which lets waitUntil
     * poll it before navigation settles.
     */
    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun firstStartOpensTheNotificationOptIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.current() is NotificationFragment }
    }

    @Test
    fun homeShowsTilesAndTheNextPrayerOnceAPlaceIsStored() {
        app()
        storePlace(21.4225, 39.8262, "Mecca", "Saudi Arabia")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitUntil { activity.current() is MainFragment }
        val home = activity.current()!!.requireView()
        val place = home.findViewById<TextView>(R.id.textPlace)
        val left = home.findViewById<TextView>(R.id.textTimeLeft)
        // The place line joins city and country with ", "; the countdown is three two-digit groups
        // such as 01:05:09.
        waitUntil { place.text.toString() == "Mecca, Saudi Arabia" && left.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        assertTrue(home.findViewById<TextView>(R.id.prayName1).text.isNotEmpty())
        assertEquals(true, home.findViewById<android.view.View>(R.id.img_quran).isShown)
        // Back from another app at once: the countdown goes on.
        controller.pause().stop().restart().resume()
        val shown = left.text.toString()
        waitUntil { left.text.toString() != shown }
    }

    @Test
    fun mosqueTileHandsTheFinderThePlaceAndKeyword() {
        app()
        storePlace(21.4225, 39.8262, "Mecca", "Saudi Arabia")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.current() is MainFragment }
        val home = activity.current() as MainFragment
        // The tile is clicked only once the stored latitude has reached the fragment, so the click
        // hands over the stored place.
        waitUntil { home.latitude == 21.4225 }
        home.binding.imgMosquee.performClick()
        waitUntil { activity.current() is FinderFragment }
        val args = activity.current()!!.arguments
        assertEquals("جامع", args?.getString("keyword"))
        // The longitude must pass through unchanged, with zero tolerance.
        assertEquals(39.8262, args!!.getDouble("long"), 0.0)
    }

    @Test
    fun aNewNextPrayerStopsTheEarlierCountdown() {
        app()
        storePlace(21.4225, 39.8262, "Mecca", "Saudi Arabia")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.current() is MainFragment }
        val home = activity.current() as MainFragment
        waitUntil { home.job != null }
        // The job is compared by identity: storing New York must produce a new countdown job and
        // cancel the one started for Mecca.
        val first = home.job!!
        storePlace(40.7128, -74.006, "New York", "United States")
        waitUntil { home.job !== first }
        assertTrue(first.isCancelled)
    }
}
