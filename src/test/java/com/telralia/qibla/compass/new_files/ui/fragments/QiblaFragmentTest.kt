/*
 * Checks the Qibla screen's three pager pages, its theme strip and its purchase gate against
 * independent math, under Robolectric with fake accelerometer and magnetic sensors. open stores
 * London, adds the sensors, launches the app and taps the home tile. point then feeds readings for
 * a chosen true heading, and page reaches pager fragments through the nav host. qibla and km
 * recompute bearing and distance to the Kaaba, so expected angles do not come from the code under
 * test. waitFor keeps running the main looper because database and location data arrive
 * asynchronously.
 */
package com.telralia.qibla.compass.new_files.ui.fragments

import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.BaseQibFragment
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.QibPage1Fragment
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.QibPage2Fragment
import com.telralia.qibla.compass.new_files.ui.fragments.quibla_pack.QibPage3Fragment
import com.telralia.qibla.compass.new_files.domain.use_cases.UpdatePurchaseStatusUseCase
import com.telralia.qibla.compass.prem.storeOwningSubscription
import com.google.android.gms.maps.model.LatLng
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import java.time.Duration
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QiblaFragmentTest {
    // London
    private val lat = 51.5074
    private val lng = -0.1278
    private lateinit var activity: MainActivity
    /**
     * Read from the current application each time, since each test builds a new one.
     */
    private val sensorManager
        get() = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)

    @After
    fun tearDown() = stopKoin()

    // Facts by the standard great-circle formulas, Mecca at 21.4225, 39.8262.
    private fun qibla(la: Double, lo: Double): Double {
        val f1 = Math.toRadians(la); val f2 = Math.toRadians(21.4225)
        val dl = Math.toRadians(39.8262 - lo)
        // Initial great-circle bearing toward 21.4225, 39.8262, folded into [0, 360). On the
        // equator at longitude 39.8262, dl is 0, so atan2(0, sin f2) gives 0, due north.
        val b = atan2(sin(dl) * cos(f2), cos(f1) * sin(f2) - sin(f1) * cos(f2) * cos(dl))
        return (Math.toDegrees(b) + 360) % 360
    }

    private fun km(la: Double, lo: Double): Double {
        val f1 = Math.toRadians(la); val f2 = Math.toRadians(21.4225)
        val dl = Math.toRadians(39.8262 - lo)
        // Spherical law of cosines on a 6371 km sphere; from the equator at longitude 39.8262 the
        // arc is 21.4225 degrees, about 2382 km.
        return 6371.0 * acos(sin(f1) * sin(f2) + cos(f1) * cos(f2) * cos(dl))
    }

    private fun assertAngle(expected: Double, actual: Float) =
        assertEquals(0.0, ((actual - expected) % 360 + 540) % 360 - 180, 0.05)

    private fun waitFor(cond: () -> Boolean) {
        // Up to 400 rounds of 20 ms looper time, each with a 10 ms real sleep so other threads
        // also progress; about 8 seconds of looper time pass before it fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun open(): QiblaFragment {
        val db = KoinContextHandler.get().get<AppDatabase>()
        // Location row 0 is written before launch, so the screen has a place to compute from.
        runBlocking { db.locationDao().updateLocation(LocationDataDB(0, lat, lng, "London", "UK")) }
        // send finds sensors through getDefaultSensor, which needs these two registered.
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
            .forEach { shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(it)) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.mainFragment }
        activity.findViewById<View>(R.id.img_qibla).performClick() // the home tile
        // A nonzero qiblaBearing on page 0 shows that page has received the place.
        waitFor { page<QibPage1Fragment>(0)?.let { it.qiblaBearing != 0f } == true }
        return activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as QiblaFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> page(i: Int) = activity.supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("f$i") as T?

    /** A flat phone whose top points [heading] degrees from true north. */
    private fun point(heading: Double) {
        // The heading is true but the sensors are magnetic, so the local declination is removed
        // first; the assertions expect the screen to add it back.
        val decl = GeomagneticField(lat.toFloat(), lng.toFloat(), 0f, System.currentTimeMillis())
            .declination
        val r = Math.toRadians(heading - decl)
        // Gravity only on z: the phone lies flat, face up.
        send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
        // The horizontal field, length 20, lies along +y when r is 0 and turns with r, so the
        // azimuth computed from these readings is r.
        send(Sensor.TYPE_MAGNETIC_FIELD, (-20 * sin(r)).toFloat(), (20 * cos(r)).toFloat(), -40f)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun send(type: Int, vararg v: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensorManager.getDefaultSensor(type))
            .setValues(v).setTimestamp(1).build()
    )

    @Test
    fun bearingAndDistanceOfKnownPlaces() {
        // Built bare, with no activity, since only bearing and distFrom are called.
        val f = BaseQibFragment()
        listOf(lat to lng, 40.7128 to -74.0060, -6.2088 to 106.8456).forEach { (la, lo) ->
            assertEquals(qibla(la, lo), f.bearing(la, lo), 1e-6)
            assertEquals(km(la, lo), f.distFrom(la, lo), 1e-3)
        }
        // Due south of Mecca on the equator: straight north, 21.4225 degrees of arc away.
        assertEquals(0.0, f.bearing(0.0, 39.8262), 1e-9)
        assertEquals(6371 * Math.toRadians(21.4225), f.distFrom(0.0, 39.8262), 1e-6)
    }

    @Test
    fun compassPageTurnsWithHeadingAndBuzzesOnceWhenAligned() {
        open()
        val p = page<QibPage1Fragment>(0)!!
        val q = qibla(lat, lng)
        point(100.0)
        // The dial counter-rotates by the heading, and the arrow turns by qibla minus heading.
        assertAngle(-100.0, p.binding.mainImageCompass.rotation)
        assertAngle(q - 100, p.binding.mainImageArrow.rotation)
        assertEquals("off", p.binding.mainIndicator.tag)
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        // One degree off the qibla counts as aligned and starts a buzz.
        point(q + 1)
        assertEquals("on", p.binding.mainIndicator.tag)
        assertTrue(vibrator.isVibrating)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After a second the first buzz has ended; a further aligned reading must not start
        // another, so the buzz fires once per alignment.
        point(q - 1)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun arrowPageAlignedStrictlyWithinThreeDegrees() {
        open().binding.quibViewPager.currentItem = 1
        waitFor { page<QibPage2Fragment>(1)?.isResumed == true }
        val arrow = page<QibPage2Fragment>(1)!!.binding.mainImageArrow
        val q = qibla(lat, lng)
        point(q - 30)
        assertAngle(30.0, arrow.rotation)
        // Aligned at 2.5 degrees either side but not at 3.5, so the limit lies between them on
        // both sides; the offset labels any failure.
        for ((off, tag) in listOf(2.5 to "on", 3.5 to "off", -2.5 to "on", -3.5 to "off")) {
            point(q + off)
            assertEquals("$off", tag, arrow.tag)
        }
    }

    @Test
    fun mapPageDrawsLineToKaabaAndFollowsHeading() {
        open().binding.quibViewPager.currentItem = 2
        waitFor { page<QibPage3Fragment>(2)?.map?.polylines?.isNotEmpty() == true }
        val p = page<QibPage3Fragment>(2)!!
        val map = p.map!!
        // The line runs from London to a fixed point beside the Kaaba and is first drawn in its
        // starting colour.
        assertEquals(listOf(LatLng(lat, lng), LatLng(21.42251, 39.826168)), map.polylines.single().points)
        assertEquals(0xFFF59C4C.toInt(), map.polylines.single().color)
        val q = qibla(lat, lng)
        // Readings keep coming until the page has the place too; then the line turns green.
        waitFor { point(q); map.polylines.single().color == 0xFF82DA68.toInt() }
        assertEquals(LatLng(lat, lng), map.cameraPosition.target)
        // The camera follows the heading: heading q is expected as bearing q + 4, centred on
        // London at zoom 15.
        assertAngle(q + 4, map.cameraPosition.bearing)
        assertEquals(15f, map.cameraPosition.zoom)
    }

    @Test
    fun distanceLocationInfoAndNoCompassToast() {
        val qibla = open()
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.no_compass_available)))
        waitFor { qibla.binding.qiblaDistance.text.isNotEmpty() }
        // "#.#" shows at most one decimal, formatted for the default locale.
        val shown = java.text.DecimalFormat("#.#").format(km(lat, lng))
        assertEquals("Distance to the Kaaba: $shown km", qibla.binding.qiblaDistance.text.toString())
        qibla.binding.locationCompass.performClick()
        // Each button opens a dialog, recognised by a view that only that dialog has.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.selectButton))
        qibla.binding.infoBt.performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.OkBt))
    }

    @Test
    fun snappedPremiumThemeAsksForPurchaseUntilRestoreFindsOwnedSubscription() {
        val rv = open().binding.compassRv
        val p = page<QibPage1Fragment>(0)!!
        waitFor { p.binding.mainImageCompass.tag == R.drawable.compass11 }
        // Scrolling the strip to a premium theme tries to apply it; with no purchase, the purchase
        // screen starts and the dial keeps compass11.
        rv.smoothScrollToPosition(3) // compass3, a premium theme
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PurchaseActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(R.drawable.compass11, p.binding.mainImageCompass.tag)

        // The store answers an owned subscription (the test's own call); restore records it.
        KoinContextHandler.get().get<UpdatePurchaseStatusUseCase>().restore(storeOwningSubscription())
        val db = KoinContextHandler.get().get<AppDatabase>()
        waitFor { runBlocking { db.premDao().getPrem() }?.prIdNeeded == false }
        rv.smoothScrollToPosition(5)
        waitFor { p.binding.mainImageCompass.tag == R.drawable.compass5 }
        // The earlier start was consumed by nextStartedActivity, so null here means the second
        // theme opened no purchase screen; its needle must also be stored.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(R.drawable.needle5, runBlocking { db.qiblaThemeDao().getTheme() }!!.needleRes)
    }

    @Test
    fun backFromAnotherScreenRebuildsStripAndPagesAndEndsOldViewJobs() {
        val qibla = open()
        waitFor { qibla.binding.compassRv.findViewHolderForAdapterPosition(0) != null }
        val padding = qibla.binding.compassRv.paddingLeft
        // Holds a view holder of the old view, so the test can later check that its jobs ended
        // with that view.
        val holder = qibla.binding.compassRv.findViewHolderForAdapterPosition(0) as QiblaFragment.CompassHolder
        activity.navController.navigate(R.id.settingsFragment)
        waitFor { qibla.view == null }
        // Leaving for settings destroys the view, and both of the holder's jobs must then be
        // cancelled.
        assertTrue(holder.localJob!!.isCancelled && holder.scaleCurrentItem!!.isCancelled)
        activity.navController.popBackStack()
        waitFor { page<QibPage1Fragment>(0)?.isResumed == true }
        assertTrue(padding > 0)
        // The rebuilt strip must get the same nonzero left padding, neither lost nor applied
        // twice.
        assertEquals(padding, qibla.binding.compassRv.paddingLeft)
        // A reading after the return must still turn the new page's dial, so sensor readings reach
        // the rebuilt pages.
        point(100.0)
        assertAngle(-100.0, page<QibPage1Fragment>(0)!!.binding.mainImageCompass.rotation)
    }
}
