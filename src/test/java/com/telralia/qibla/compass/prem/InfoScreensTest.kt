/*
 * Robolectric tests for the about, feedback, terms, inspiration and update screens, built on the
 * shared `AppTest` base. The mail tests start an `SmtpReceiver` on the port from the app's
 * resources, so a sent form arrives as a message and can be polled with a 10-second timeout. Some
 * tests reach private state by reflection: the injected update manager and the `LiveData` observer
 * map. The rate test shows the order that matters: after a rating of 5, the launch prompt no
 * longer appears.
 */
package com.telralia.qibla.compass.prem

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.provider.FirebaseInitProvider
import com.telralia.qibla.compass.AppTest
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.new_files.adapter.InspirationAdapter
import com.telralia.qibla.compass.new_files.ui.activities.*
import com.telralia.qibla.compass.new_files.ui.dialogs.RateDialog
import com.telralia.qibla.compass.new_files.utils.ShowDialogHandler
import com.telralia.qibla.compass.new_files.utils.UpdateUtil
import com.lanlevio.language.translator.free.speak.translate.ad_module.AdHelper
import com.tordazo.qibla.compass.mecca.direction.online.finder.free.MainActivity
import kotlinx.coroutines.runBlocking
import localsmtp.SmtpReceiver
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest : AppTest() {
    /**
     * Application instance shared by the preference, connectivity and resource lookups below.
     */
    private val app = app()

    @Test
    fun rateDialogBranchesAndPromptStopsOnceRated() {
        val a = buildActivity(ActivityAbout::class.java).setup().get()
        // Sets the star count on the latest dialog and presses its yes button. It returns the
        // dialog so the caller can check whether it is still showing.
        fun rate(stars: Float) = ShadowDialog.getLatestDialog().apply {
            findViewById<RatingBar>(R.id.rating1_bar).rating = stars
            findViewById<View>(R.id.yesButton).performClick()
        }
        fun sixteenthLaunchPrompts(): Boolean {
            // Sets the stored launch count to 15, asks for the rate prompt, and reports whether a
            // new dialog was shown.
            app.getSharedPreferences("Prayer_pref1", 0).edit().putInt("startAppKey", 15).commit()
            val shown = ShadowDialog.getShownDialogs().size
            runBlocking { ShowDialogHandler(a).showRateUs() }
            return ShadowDialog.getShownDialogs().size > shown
        }
        assertTrue(sixteenthLaunchPrompts())
        // Zero stars is not accepted, so the dialog stays open.
        assertTrue(rate(0f).isShowing)
        RateDialog(a)
        // A low rating of 2 leads to the feedback screen, while 5 opens the store rating link.
        rate(2f)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        RateDialog(a)
        rate(5f)
        assertEquals(a.getString(R.string.play_rate_url), shadowOf(a).nextStartedActivity.dataString)
        // Once rated, the same launch count no longer brings up the prompt.
        assertFalse(sixteenthLaunchPrompts())
    }

    @Test
    fun feedbackFormChecksThenMailsOverSmtp() {
        SmtpReceiver(app.resources.getInteger(R.integer.smtp_port)).use { smtp ->
            val a = buildActivity(FeedbackActivity::class.java).setup().get()
            // With no option chosen and no text, sending only shows the toast.
            a.binding.btnSend.performClick()
            assertEquals("Choose one of available options or write your complaints below", ShadowToast.getTextOfLatestToast())
            a.binding.etInput.setText("Compass is slow")
            a.binding.etEmail.setText("not-an-address")
            a.binding.btnSend.performClick()
            assertEquals(a.getString(R.string.email_check), a.binding.etEmail.error)
            a.binding.etEmail.setText("user@example.com")
            val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
            val manager = shadowOf(app.getSystemService(ConnectivityManager::class.java))
            // Removing the active network makes send stop with the connectivity toast. The saved
            // network info is restored for the real send.
            manager.setActiveNetworkInfo(null)
            a.binding.btnSend.performClick()
            assertEquals(a.getString(R.string.internet_check), ShadowToast.getTextOfLatestToast())
            manager.setActiveNetworkInfo(network)
            a.binding.btnSend.performClick()
            // Waits up to 10 s for the receiver. The `!!` fails the test if no mail came.
            val mail = smtp.messages.poll(10, TimeUnit.SECONDS)!!
            // The mail itself is the failure message, so a mismatch prints what was received.
            assertTrue(mail, mail.contains("Compass is slow") && mail.contains("user@example.com"))
            waitUntil { a.isFinishing }
        }
    }

    @Test
    fun aboutShowsVersionName() {
        val a = buildActivity(ActivityAbout::class.java).setup().get()
        assertEquals("Version: 3.8.6", a.findViewById<TextView>(R.id.version_name).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun termsShowTheirPdf() {
        // The "terms" extra selects the terms document and title.
        val a = buildActivity(PreviewActivity::class.java, Intent().putExtra("terms", true)).setup().get()
        assertEquals(a.getString(R.string.menu_terms), a.findViewById<TextView>(R.id.title).text.toString())
        // The viewer sets its content description to the file name once the PDF is chosen.
        waitUntil { a.binding.pdfView.contentDescription == "terms_and_conditions.pdf" }
        val pages = a.binding.pdfView.getChildAt(0) as ViewGroup
        // Rendering pages can take long, so this wait allows up to 60000 ms.
        waitUntil(60000) { pages.childCount > 0 }
        val page = ((pages.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        // A page is blank when every pixel equals the first one.
        val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
        assertTrue("the first page is blank", pixels.any { it != pixels[0] })
    }

    @Test
    fun inspirationListsLanguageFolderTodayFirstAndShares() {
        // The stored index 3 must put image "03" first in the list.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("inspirationIndex", 3).commit()
        // Initializes Firebase, which the inspiration screen needs to list its images.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val a = buildActivity(InspirationActivity::class.java).setup().get()
        val rv = a.binding.rv
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        // The adapter list can hold items other than image URLs, so only the `String` entries are
        // counted.
        val items = (rv.adapter as InspirationAdapter).mRecyclerViewItems.filterIsInstance<String>()
        assertEquals(31, items.size)
        assertTrue(items[0], items[0].endsWith("inspiration/upload/03.png"))
        val holder = rv.findViewHolderForAdapterPosition(0) as InspirationAdapter.InspirationHolder
        // Gives the holder a 4 by 4 bitmap so share has an image to write.
        holder.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        holder.btnShare.performClick()
        // The chooser wraps the share intent in `EXTRA_INTENT`. Its stream URI must use the app's
        // own provider authority.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${app.packageName}.provider", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun feedbackOtherAfterCompassLogsNoCompassEvent() {
        val a = buildActivity(FeedbackActivity::class.java).setup().get()
        a.binding.tvNotWorkCompass.performClick()
        a.binding.tvOther.performClick()
        a.binding.btnSend.performClick()
        assertEquals(a.getString(R.string.feed_msg), ShadowToast.getTextOfLatestToast())
        // `ShadowLog` keeps the Firebase Analytics log lines. Choosing "other" after the compass
        // option must leave no compass event behind.
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("dontWorkCompass") })
    }

    @Test
    fun oldRateDialogNoWithoutMailAppShowsToast() {
        val a = buildActivity(ActivityAbout::class.java).setup().get()
        // Makes starting an activity that nothing can handle fail, as on a device without a mail
        // app.
        shadowOf(app).checkActivities(true)
        com.telralia.qibla.compass.old_files.utils.RateDialog(a)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.noButton).performClick()
        assertEquals("No email app is installed on your device...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun updateStartsFlexibleFlowAndOffersRestartOnlyOnceDownloaded() {
        val a = buildActivity(ActivityAbout::class.java).setup().get()
        // Swaps the private update manager for a fake via reflection, runs the check and idles so
        // its callbacks run.
        fun check(fake: FakeAppUpdateManager) = UpdateUtil(a).apply {
            UpdateUtil::class.java.getDeclaredField("mAppUpdateManager").apply { isAccessible = true }.set(this, fake)
            checkAppUpdate(a)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val flexible = FakeAppUpdateManager(a).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        check(flexible)
        assertTrue(flexible.isConfirmationDialogVisible)
        // An available update of the immediate type shows no dialog, whereas the flexible one asks
        // for confirmation.
        check(FakeAppUpdateManager(a).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) })
        assertNull(ShadowDialog.getLatestDialog())
        flexible.userAcceptsUpdate()
        flexible.downloadStarts()
        flexible.downloadCompletes()
        // Only after the flexible download completes does a new check show the restart dialog.
        check(flexible)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun inspirationResumedAgainKeepsOneListWithSavedImageFirst() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("inspirationIndex", 3).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val c = buildActivity(InspirationActivity::class.java).setup()
        // Two pause and resume cycles must neither duplicate the list nor push the saved image off
        // the top.
        repeat(2) { c.pause().resume() }
        val rv = c.get().binding.rv
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val items = (rv.adapter as InspirationAdapter).mRecyclerViewItems.filterIsInstance<String>()
        assertEquals(items, c.get().imagesUrls)
        assertEquals(31, items.toSet().size)
        assertTrue(items[0], items[0].endsWith("inspiration/upload/03.png"))
    }

    @Test
    fun inspirationHolderBoundToAnotherItemDropsTheOldBitmap() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val rv = buildActivity(InspirationActivity::class.java).setup().get().binding.rv
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        val holder = rv.findViewHolderForAdapterPosition(0) as InspirationAdapter.InspirationHolder
        val first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).also { holder.bitmap = it }
        (rv.adapter as InspirationAdapter).onBindViewHolder(holder, 30)
        // Binding the holder to position 30 must replace the bitmap it held for position 0.
        assertNotSame(first, holder.bitmap)
    }

    @Test
    fun adObserversAreNotAddedAgainOnEachResume() {
        val ads = get<AdHelper>().adEventLiveData
        // `mObservers` is private in `LiveData`, so its size is read by reflection.
        val field = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun observers() = (field.get(ads) as SafeIterableMap<*, *>).size()
        // A stored place lets `MainActivity` reach its main fragment instead of stopping on
        // another screen.
        storePlace(21.4225, 39.8262, "Mecca", "Saudi Arabia")
        val main = buildActivity(MainActivity::class.java).setup()
        waitUntil { main.get().navController.currentDestination?.id == R.id.mainFragment }
        val about = buildActivity(ActivityAbout::class.java).setup()
        val n = observers()
        // Three pause and resume cycles of both activities must leave the observer count
        // unchanged.
        repeat(3) { main.pause().resume(); about.pause().resume() }
        assertEquals(n, observers())
    }
}
