/*
 * Runs the download flow for the missing Quran pages in one activity. onCreate injects, runs the
 * preferences upgrade and builds the status text, progress bar and retry button in code. It then
 * registers the receiver for the service's progress and done broadcasts, shows the missing count
 * and asks only on a first creation. download starts the service, and the receiver turns its
 * broadcasts back into view state until onDestroy unregisters it.
 */
package com.telralia.qibla.compass

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garvalix.common.upgrade.PreferencesUpgrade
import com.garvalix.data.source.PageProvider
import com.telralia.qibla.compass.presenter.data.QuranDataPresenter
import com.telralia.qibla.compass.service.QuranDownloadService
import com.telralia.qibla.compass.util.QuranFileUtils
import com.telralia.qibla.compass.util.QuranScreenInfo
import java.io.File
import javax.inject.Inject

/**
 * Checks the Quran data on the device: how many page images this screen still lacks. When some
 * are missing it asks, then downloads them (with the page data) as one zip through
 * QuranDownloadService, showing the progress; a failed download says so and offers a retry. A
 * finished download queues the partial-page and missing-page workers.
 */
class QuranDataActivity : AppCompatActivity() {
  @Inject lateinit var quranFileUtils: QuranFileUtils
  @Inject lateinit var quranScreenInfo: QuranScreenInfo
  @Inject lateinit var quranPageProvider: PageProvider
  @Inject lateinit var quranDataPresenter: QuranDataPresenter
  @Inject lateinit var preferencesUpgrade: PreferencesUpgrade

  private lateinit var status: TextView
  private lateinit var progress: ProgressBar
  private lateinit var retry: Button

  /**
   * Two actions arrive here. A progress action updates the bar and the text, and any other action,
   * which can only be the done action registered below, reads its success flag.
   */
  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (intent.action == QuranDownloadService.ACTION_DOWNLOAD_PROGRESS) {
        // A missing extra reads as 0; the bar's max of 100 lets the percent go straight in.
        val percent = intent.getIntExtra("progress", 0)
        progress.progress = percent
        status.text = getString(R.string.quran_downloading, percent)
      } else if (intent.getBooleanExtra("success", false)) {
        // After the presenter re-checks the pages, showMissing hides the bar and shows the new
        // count, or the done message if no pages remain.
        quranDataPresenter.checkPages()
        showMissing()
      } else {
        progress.visibility = View.GONE
        status.setText(R.string.quran_download_failed)
        retry.visibility = View.VISIBLE
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as App).getApplicationComponent().inject(this)
    // Runs before any view is built, passing 0 as both versions.
    preferencesUpgrade.upgrade(this, 0, 0)
    status = TextView(this).apply { id = R.id.quran_data_status }
    progress = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
      id = R.id.quran_data_progress
      max = 100
      visibility = View.GONE
    }
    retry = Button(this).apply {
      id = R.id.quran_data_retry
      setText(R.string.label_retry)
      visibility = View.GONE
      // Retrying reuses download, which hides this button again and resets the bar.
      setOnClickListener { download() }
    }
    setContentView(LinearLayout(this).apply {
      orientation = LinearLayout.VERTICAL
      setPadding(32, 32, 32, 32)
      addView(status)
      addView(progress)
      addView(retry)
    })
    registerReceiver(receiver, IntentFilter(QuranDownloadService.ACTION_DOWNLOAD_PROGRESS).apply {
      addAction(QuranDownloadService.ACTION_DOWNLOAD_DONE)
    })
    val missing = showMissing()
    // savedInstanceState is null only on a first creation, so a recreated screen, after a rotation
    // for example, shows the count without asking again. Choosing later closes the screen.
    if (missing > 0 && savedInstanceState == null) {
      AlertDialog.Builder(this)
          .setMessage(getString(R.string.quran_download_ask, missing))
          .setPositiveButton(R.string.quran_download) { _, _ -> download() }
          .setNegativeButton(R.string.quran_later) { _, _ -> finish() }
          .show()
    }
  }

  private fun showMissing(): Int {
    val missing = quranDataPresenter.findMissingPages().size
    progress.visibility = View.GONE
    status.text = if (missing > 0) getString(R.string.quran_missing_pages, missing)
        else getString(R.string.quran_download_done)
    return missing
  }

  private fun download() {
    retry.visibility = View.GONE
    progress.progress = 0
    progress.visibility = View.VISIBLE
    status.text = getString(R.string.quran_downloading, 0)
    // The same width picks the zip to fetch and names the local file: "images", then the width,
    // then ".zip", in the base directory.
    val width = quranScreenInfo.widthParam
    startService(Intent(this, QuranDownloadService::class.java)
        .putExtra("path", quranFileUtils.getPagesZipPath(width))
        .putExtra("destination", File(quranFileUtils.quranBaseDirectory, "images$width.zip").path))
  }

  override fun onDestroy() {
    unregisterReceiver(receiver)
    super.onDestroy()
  }
}
