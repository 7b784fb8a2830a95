/*
 * Robolectric tests for the screens hosted in `MainActivity`: the drawer menu, contact form, Mecca
 * video player and halal finder. `open` builds the activity, navigates to a destination and idles
 * the main looper. `current` returns the fragment the nav host shows. The contact test sends its
 * mail to an `SmtpReceiver` on the app's configured port and polls for it for up to 10 seconds.
 */
package com.telralia.qibla.compass.prem

import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.google.android.youtube.player.YouTubePlayerFragment
import com.telralia.qibla.compass.AppTest
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.ui.activities.PurchaseActivity
import com.telralia.qibla.compass.new_files.ui.fragments.*
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import localsmtp.SmtpReceiver
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreensTest : AppTest() {

    /**
     * Idling after `navigate` lets the fragment transaction finish before the test looks up views.
     */
    private fun open(destination: Int) = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        navController.navigate(destination)
        ShadowLooper.idleMainLooper()
    }

    /**
     * Looks up the nav host in `R.id.fragment` and returns its primary navigation fragment, or
     * null when either is missing.
     */
    private fun MainActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fragment)?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun drawerOpensPremiumSharesMoreAppsAndRate() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { true }
        assertNull(ShadowDialog.getLatestDialog()) // the update check found no update
        val menu = a.mainBinding.navView.menu
        // `performIdentifierAction` runs each menu item's handler. Each following assert pops the
        // intent that this item started.
        menu.performIdentifierAction(R.id.nav_premium, 0)
        assertEquals(PurchaseActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        menu.performIdentifierAction(R.id.nav_share, 0)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).nextStartedActivity.action)
        menu.performIdentifierAction(R.id.nave_more, 0)
        assertEquals(a.getString(R.string.play_url), shadowOf(a).nextStartedActivity.dataString)
        menu.performIdentifierAction(R.id.nav_rate, 0)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun contactUsChecksTextAndAddressThenMails() {
        SmtpReceiver(app().resources.getInteger(R.integer.smtp_port)).use { smtp ->
            val a = open(R.id.contactUsFragment)
            val f = a.current() as ContactUsFragment
            f.binding.btnSend.performClick()
            // An empty message is refused with a toast, and "me@" fails the address check.
            assertEquals("insert your feedback please!", ShadowToast.getTextOfLatestToast())
            f.binding.etInput.setText("Please add a widget")
            f.binding.etEmail.setText("me@")
            f.binding.btnSend.performClick()
            assertEquals(a.getString(R.string.email_check), f.binding.etEmail.error)
            f.binding.etEmail.setText("me@example.com")
            f.binding.btnSend.performClick()
            assertTrue(smtp.messages.poll(10, TimeUnit.SECONDS)!!.contains("Please add a widget"))
        }
    }

    @Test
    fun meccaPlayerCuesVideoAndBackRemovesIt() {
        val a = open(R.id.meccaFragment)
        // The YouTube player is a framework fragment, so it is found through `fragmentManager`,
        // not `supportFragmentManager`.
        val player = a.fragmentManager.findFragmentById(R.id.player) as YouTubePlayerFragment
        assertTrue(shadowOf(player.view as WebView).lastLoadedUrl.endsWith("/embed/Hg1Lf1fTrEI"))
        // Back must remove the player fragment once the looper has run.
        a.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(a.fragmentManager.findFragmentById(R.id.player))
    }

    @Test
    fun meccaPlayerOfflineShowsError() {
        // With no active network, opening the Mecca screen shows the "error" toast instead of the
        // video.
        shadowOf(app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        open(R.id.meccaFragment)
        assertEquals("error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun finderOpensMapSearchAroundStoredPlace() {
        // Stores Jeddah at 21.5, 39.25. The finder reads these coordinates, and the test waits
        // until the latitude has arrived.
        storePlace(21.5, 39.25, "Jeddah", "Saudi Arabia")
        val a = open(R.id.finderFragment)
        val finder = a.current() as FinderFragment
        waitUntil { finder.latitude == 21.5 }
        finder.binding.halalFinder.performClick()
        // The web view fragment appears only after delayed work, so the looper is run 700 ms
        // ahead.
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        val web = a.current() as WebViewFragment
        // The search URL is built from the stored coordinates with zoom level 15.
        assertEquals("https://www.google.com/maps/search/Halal/@21.5,39.25,15z", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
