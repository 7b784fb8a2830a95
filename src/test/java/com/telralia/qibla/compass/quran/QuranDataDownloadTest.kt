/*
 * Tests the page data download flow and the two page workers, using the shared setup from
 * QuranServerTest. The data screen is always reached from settings by clicking the download entry
 * and building QuranDataActivity from the intent that click started. The download service is never
 * started by Robolectric on its own, so runDownload takes the service intent the screen queued and
 * runs one start command on it. The workers are built through the application's worker factory
 * with hand-made WorkerParameters and run synchronously. Tests first call serverDown or serverUp
 * where they need a download to fail or to succeed.
 */
package com.telralia.qibla.compass.quran

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.telralia.qibla.compass.QuranDataActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.service.QuranDownloadService
import com.telralia.qibla.compass.ui.QuranSettingsActivity
import com.telralia.qibla.compass.worker.MissingPageDownloadWorker
import com.telralia.qibla.compass.worker.PartialPageCheckingWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/** The page data check and download, its failure and retry, and the page workers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuranDataDownloadTest : QuranServerTest() {

  /**
   * Checks that the settings entry really starts QuranDataActivity, then builds that activity from
   * the same intent so its extras carry over.
   */
  private fun openDataScreen(): QuranDataActivity {
    val settings = Robolectric.buildActivity(QuranSettingsActivity::class.java).setup().get()
    settings.findViewById<View>(R.id.quran_download_data).performClick()
    val started = shadowOf(settings).nextStartedActivity
    assertEquals(QuranDataActivity::class.java.name, started.component!!.className)
    return Robolectric.buildActivity(QuranDataActivity::class.java, started).setup().get()
  }

  /** Runs the download the screen asked for, as the system would start the service. */
  private fun runDownload(activity: QuranDataActivity) {
    // Idles the main looper so the screen's request to start the download service has been made
    // before it is read.
    shadowOf(Looper.getMainLooper()).idle()
    // nextStartedService hands each intent out once, so a second call after a retry gets the
    // retry's new intent.
    val intent: Intent = shadowOf(activity).nextStartedService
    // startCommand(0, 1) delivers the intent with no flags and start id 1.
    Robolectric.buildService(QuranDownloadService::class.java, intent).create().startCommand(0, 1)
  }

  private fun status(activity: QuranDataActivity) =
      activity.findViewById<TextView>(R.id.quran_data_status).text.toString()

  @Test
  fun missingPagesAreAskedForDownloadedAndUnpacked() {
    val activity = openDataScreen()
    // With no page files on the device, all 604 pages are reported missing.
    assertEquals(activity.getString(R.string.quran_missing_pages, 604), status(activity))
    // Opening the screen also asks whether to download; its positive button starts the request.
    val ask = ShadowDialog.getLatestDialog() as AlertDialog
    ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    runDownload(activity)
    // Downloading and unpacking can take a while, hence the 60-second limit; success is read from
    // the status text.
    waitUntil(60000) { status(activity) == activity.getString(R.string.quran_download_done) }
    val base = activity.quranFileUtils.quranBaseDirectory
    val width = activity.quranScreenInfo.widthParam
    // Pages are stored per screen width, as width<widthParam>/page<number>.png under the base
    // directory.
    assertTrue(File(base, "width$width/page604.png").isFile)
    assertTrue(activity.quranFileUtils.getAyahInfoFile(width).isFile)
    // The downloaded zip archives are removed once unpacked.
    assertTrue(base.listFiles()!!.none { it.name.endsWith(".zip") })
  }

  @Test
  fun failedDownloadSaysSoAndCanBeRetried() {
    serverDown()
    val activity = openDataScreen()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    runDownload(activity)
    waitUntil(30000) { status(activity) == activity.getString(R.string.quran_download_failed) }
    // After a failed run, the retry control must be shown.
    val retry = activity.findViewById<View>(R.id.quran_data_retry)
    assertEquals(View.VISIBLE, retry.visibility)

    serverUp()
    retry.performClick()
    // The click hides retry at once, before the new download has run.
    assertEquals(View.GONE, retry.visibility)
    runDownload(activity)
    waitUntil(60000) { status(activity) == activity.getString(R.string.quran_download_done) }
  }

  /** Runs one of the app's page workers as WorkManager would, through the app's factory. */
  private fun runWorker(worker: Class<*>): ListenableWorker.Result {
    // One thread serves as both the worker's background executor and WorkManager's task executor.
    val executor = Executors.newSingleThreadExecutor()
    // Built by hand with no input data, no tags and run attempt 0; the app's own worker factory is
    // passed in the parameters.
    val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
        0, executor, WorkManagerTaskExecutor(executor), app().quranWorkerFactory,
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
    // Created through the app's factory so the worker gets the app's dependencies; the cast
    // assumes a plain Worker, whose doWork runs on the calling thread.
    return (app().quranWorkerFactory.createWorker(app(), worker.name, params) as Worker).doWork()
  }

  @Test
  fun workersReplaceCutOffAndMissingPages() {
    // Opened only to reach the app's file helpers, screen width and data presenter.
    val activity = openDataScreen()
    val width = activity.quranScreenInfo.widthParam
    val files = activity.quranFileUtils
    // A page cut off by an interrupted download; the others were never fetched.
    files.getPageFile(width, 7).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
    assertEquals(ListenableWorker.Result.success(), runWorker(PartialPageCheckingWorker::class.java))
    assertFalse(files.getPageFile(width, 7).exists())
    // The download worker then fetches every missing page, page 7 included, leaving none missing.
    assertEquals(ListenableWorker.Result.success(), runWorker(MissingPageDownloadWorker::class.java))
    assertTrue(activity.quranDataPresenter.findMissingPages().isEmpty())

    // With serverDown in force and page 9 removed, the download worker asks to be retried rather
    // than failing.
    serverDown()
    files.getPageFile(width, 9).delete()
    assertEquals(ListenableWorker.Result.retry(), runWorker(MissingPageDownloadWorker::class.java))
  }
}
