/*
 * Robolectric tests of prayer times and place handling, run against the app's Koin graph and Room
 * database, with FakeGeocoder in place of the device geocoder. They check that times follow the
 * stored method and that a place can come from the device, from typed coordinates or from a name
 * search. They also check that the prayer list, the Ramadan screen and the countdown behave, and
 * that an old database migrates. open() launches MainActivity and waits for the wanted destination
 * before a test binds its view.
 */
package com.telralia.qibla.compass

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.HighLatitudeRule
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import com.telralia.qibla.compass.databinding.ActivitySearchBinding
import com.telralia.qibla.compass.databinding.FragmentLanLngBinding
import com.telralia.qibla.compass.databinding.FragmentPrayTimesListBinding
import com.telralia.qibla.compass.databinding.FragmentRamadanBinding
import com.telralia.qibla.compass.databinding.FragmentSettingsBinding
import com.telralia.qibla.compass.databinding.PrayListItemsBinding
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.MIGRATION_15_16
import com.telralia.qibla.compass.new_files.data.db.MIGRATION_16_17
import com.telralia.qibla.compass.new_files.ui.fragments.PrayTimesListFragment
import com.telralia.qibla.compass.new_files.data.db.SettingsDB
import com.telralia.qibla.compass.new_files.domain.use_cases.CalculatePrayTimeListUseCases
import com.telralia.qibla.compass.new_files.ui.activities.ActivitySearch
import com.telralia.qibla.compass.new_files.utils.getMonthName
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakeGeocoder::class])
class PrayerTest : AppTest() {

    private val db get() = get<AppDatabase>()
    /**
     * The most recently stored place, or null.
     */
    private fun place() = runBlocking { db.locationDao().getLastLocation() }
    private fun settings() = runBlocking { db.settingsDao().getSettings() ?: SettingsDB() }

    private fun open(destination: Int, settings: Boolean = false): MainActivity {
        val intent = Intent(app(), MainActivity::class.java).putExtra("SETTINGS", settings)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // With the SETTINGS extra the activity goes straight to the destination, so neither the
        // home wait nor the navigate call is made.
        if (!settings) waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
        if (destination != R.id.mainFragment && !settings) activity.navController.navigate(destination)
        waitUntil { activity.navController.currentDestination?.id == destination }
        return activity
    }

    private fun MainActivity.view() =
        supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    @Test
    fun timesFollowTheStoredMethodMadhabAndShifts() = runBlocking {
        app()
        storePlace(21.4225, 39.8262, "Mecca", "")
        // 300000 ms, five minutes, is added to index 2 only.
        db.settingsDao().updateSettings(
            SettingsDB(calculationMethod = "UMM_AL_QURA", madHab = "HANAFI", prayShiftTime = listOf(0, 0, 300000, 0, 0, 0))
        )
        val date = Date(1767225600000) // 2026-01-01
        val times = get<CalculatePrayTimeListUseCases>().calculate(date)
        val parameters = CalculationMethod.UMM_AL_QURA.parameters
        parameters.madhab = Madhab.HANAFI
        // The expected times come from the adhan library with the same method and madhab, plus the
        // seventh-of-the-night rule that the use case is expected to apply.
        parameters.highLatitudeRule = HighLatitudeRule.SEVENTH_OF_THE_NIGHT
        val expected = PrayerTimes(Coordinates(21.4225, 39.8262), DateComponents.from(date), parameters)
        // Compares Fajr, Dhuhr with its five-minute shift, Asr and Isha, the stored indices 0, 2,
        // 3 and 5, each within one second.
        val want = listOf(expected.fajr.time, expected.dhuhr.time + 300000, expected.asr.time, expected.isha.time)
        val got = listOf(times[0].prayTime, times[2].prayTime, times[3].prayTime, times[5].prayTime)
        assertTrue("$got", want.zip(got).all { (a, b) -> Math.abs(a - b) < 1000 })
    }

    @Test
    fun detectsThePlaceFromTheDeviceAndNamesIt() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A GPS fix in central London stamped with the current time; the fake geocoder below names
        // it.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5072; longitude = -0.1276; time = System.currentTimeMillis()
        })
        FakeGeocoder.places = listOf(Address(Locale.UK).apply { locality = "London"; countryName = "United Kingdom"; countryCode = "GB" })
        val settings = FragmentSettingsBinding.bind(open(R.id.settingsFragment, settings = true).view())
        // This settings row starts place detection; its value then shows locality and country
        // joined by a space.
        settings.settingsItem11.performClick()
        waitUntil { settings.settingsValue11.text.toString() == "London United Kingdom" }
        assertEquals(51.5072, place()!!.latitude, 1e-6)
        // Once the place is stored, six prayer times must be written.
        waitUntil { runBlocking { db.prayTimeDao().getPrayTimes().size } == 6 }
    }

    @Test
    fun typedCoordinatesAreStoredAndBadOnesIgnored() {
        FakeGeocoder.places = emptyList()
        val activity = open(R.id.settingsFragment, settings = true)
        FragmentSettingsBinding.bind(activity.view()).settingsItem13.performClick()
        waitUntil { activity.navController.currentDestination?.id == R.id.lanLngFragment }
        val form = FragmentLanLngBinding.bind(activity.view())
        // A non-numeric latitude must keep the form open.
        form.edit1.setText("north")
        form.saveBt.performClick()
        assertEquals(R.id.lanLngFragment, activity.navController.currentDestination?.id)
        form.edit1.setText("40.7128"); form.edit2.setText("-74.006")
        form.saveBt.performClick()
        waitUntil { place()?.longitude == -74.006 }
        // A typed place is marked as not coming from the geocoder.
        assertFalse(place()!!.fromGeoCoder)
    }

    @Test
    fun findsAPlaceByItsName() {
        FakeGeocoder.places = listOf(Address(Locale.FRANCE).apply { locality = "Paris"; countryCode = "FR"; latitude = 48.8566; longitude = 2.3522 })
        val search = Robolectric.buildActivity(ActivitySearch::class.java).setup().get()
        val binding = ActivitySearchBinding.bind(search.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // FakeGeocoder matches a query that starts with a locality, so "Paris, France" yields the
        // one Paris address.
        binding.search.setText("Paris, France")
        binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { binding.listview.adapter.count == 1 }
        binding.listview.performItemClick(null, 0, 0)
        waitUntil { place()?.locationCity == "Paris" }
        // The stored country is "France" although the address sets only the country code.
        assertEquals("France", place()!!.locationCountry)
        // Picking a result closes the search screen.
        waitUntil { search.isFinishing }
    }

    @Test
    fun prayerListShowsSixRowsPerDayAndTheBellFlipsTheAlarm() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        val activity = open(R.id.prayTimesListFragment)
        val list = FragmentPrayTimesListBinding.bind(activity.view())
        // The pager opens at page 250, which holds today's times; later pages are later days.
        assertEquals(250, list.viewPager.currentItem)
        val pages = list.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        val today = { PrayListItemsBinding.bind(pages.findViewHolderForAdapterPosition(250)!!.itemView) }
        // The page's view holder exists only once RecyclerView has laid it out, so it is looked up
        // again on each poll.
        waitUntil { pages.findViewHolderForAdapterPosition(250) != null && today().prayName6.text.isNotEmpty() }
        assertEquals(app().getString(R.string.isha_prayerpage), today().prayName6.text.toString())
        val before = settings().prayAlarmOnOffList[1]
        // The bell of row 2 toggles index 1 of the alarm switch list.
        today().alarmIcon2.performClick()
        waitUntil { settings().prayAlarmOnOffList[1] != before }
        list.sliderLayout.imgSliderNext.performClick()
        // After one step forward the header shows the month of tomorrow, the day that page covers.
        waitUntil { list.alarmPrayTimes.text.toString() == getMonthName(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))) }
    }

    @Test
    fun ramadanShowsTheNextFastEventAndItsCountdown() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        val ramadan = FragmentRamadanBinding.bind(open(R.id.ramadanFragment).view())
        // Polls until the countdown shows hh:mm:ss, meaning the next event has been worked out.
        waitUntil { ramadan.ramadanText5.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        val next = ramadan.ramadanText1.text.toString()
        // The label must start with the iftar or the imsak string.
        assertTrue(next, listOf(R.string.iftar_time, R.string.amsak_time).any { next.startsWith(app().getString(it)) })
        assertEquals("Mecca", ramadan.ramadanText4.text.toString())
    }

    @Test
    fun theLastStateIsFoundWestAndSouthOfZero() {
        app(); storePlace(-33.4489, -70.6693, "Santiago", "Chile")
        // Negative latitude and longitude must not keep the last-state query from finding the
        // place.
        assertEquals("Santiago", runBlocking { db.locationDao().getLastState() }?.locationCity)
    }

    @Test
    fun prayerListCountdownGoesOnWhenTheAppComesBack() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.navController.navigate(R.id.prayTimesListFragment)
        waitUntil { activity.navController.currentDestination?.id == R.id.prayTimesListFragment }
        val list = FragmentPrayTimesListBinding.bind(activity.view())
        waitUntil { list.textTimeLeft.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }
        // The pause lets the countdown settle before the activity is cycled through pause, stop,
        // restart and resume.
        Thread.sleep(500); waitUntil { true }
        controller.pause().stop().restart().resume()
        val shown = list.textTimeLeft.text.toString()
        // A change after resuming shows the countdown runs again.
        waitUntil { list.textTimeLeft.text.toString() != shown }
    }

    @Test
    fun prayerListPagesLeftBehindStopTakingTheirDay() {
        app(); storePlace(21.4225, 39.8262, "Mecca", "")
        val activity = open(R.id.prayTimesListFragment)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!
            .childFragmentManager.primaryNavigationFragment as PrayTimesListFragment
        val list = FragmentPrayTimesListBinding.bind(activity.view())
        // Steps to page 260 one page at a time, each step waiting until the pager has settled.
        for (page in 251..260) {
            list.sliderLayout.imgSliderNext.performClick()
            waitUntil { list.viewPager.currentItem == page && list.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        }
        waitUntil { 260 in fragment.currentDayTimes }
        // Clears the per-page map and changes a setting, so every page still observing its day
        // fills its entry again.
        fragment.currentDayTimes.clear()
        runBlocking { db.settingsDao().updateSettings(settings().apply { is24HourFormat = true }) }
        waitUntil { 260 in fragment.currentDayTimes }
        Thread.sleep(500); waitUntil { true }
        // Page 250, ten pages behind, must not take its day again; the printed keys show which
        // pages did.
        assertFalse(fragment.currentDayTimes.keys.toString(), 250 in fragment.currentDayTimes)
    }

    @Test
    fun databaseOfVersion15OpensAfterTheMigrations() {
        // Creates a database with the current schema under the name v15.
        Room.databaseBuilder(app(), AppDatabase::class.java, "v15").build().apply { openHelper.writableDatabase; close() }
        SQLiteDatabase.openDatabase(app().getDatabasePath("v15").path, null, 0).apply {
            // Drops two tables and marks the file as version 15, so opening it again has to run
            // both migrations.
            execSQL("DROP TABLE qibla_theme"); execSQL("DROP TABLE alarm"); version = 15; close()
        }
        val migrated = Room.databaseBuilder(app(), AppDatabase::class.java, "v15")
            .addMigrations(MIGRATION_15_16, MIGRATION_16_17).build()
        // Opening succeeds and lands on version 17 after the two steps.
        assertEquals(17, migrated.openHelper.writableDatabase.version)
    }
}
