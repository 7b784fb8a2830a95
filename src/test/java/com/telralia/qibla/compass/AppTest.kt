package com.telralia.qibla.compass

import android.os.Looper
import com.telralia.qibla.compass.new_files.data.db.AppDatabase
import com.telralia.qibla.compass.new_files.data.db.LocationDataDB
import com.telralia.qibla.compass.new_files.data.db.LocationSaveStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the app's tests share: Koin is stopped after each test (App starts it anew), and the main
 * looper is run while the database and flows work on their own threads.
 */
abstract class AppTest : KoinComponent {

    @After
    fun stopApp() = stopKoin()

    fun app(): App = RuntimeEnvironment.getApplication() as App

    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) = waitForMainLooper(timeoutMs, condition)

    /** Stores a place as the app does once the geocoder has named it. */
    fun storePlace(latitude: Double, longitude: Double, city: String, country: String) = runBlocking {
        get<AppDatabase>().locationDao().updateLocation(
            LocationDataDB(0, latitude, longitude, city, country, LocationSaveStatus.SUCCESS_TO_LOADING_GEOCODER.name, true)
        )
    }
}

/** Runs the main looper until the condition holds, failing when timeoutMs pass first. */
fun waitForMainLooper(timeoutMs: Long, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } catch (e: RuntimeException) {
            // Names where a task on the main looper failed, in the one line a test summary shows.
            throw AssertionError("main looper task failed: $e at ${e.stackTrace.take(6).joinToString(" < ")}", e)
        }
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not reached in $timeoutMs ms")
}
