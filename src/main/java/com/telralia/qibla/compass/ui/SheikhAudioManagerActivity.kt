/*
 * Lets the user manage one reciter's sura audio. onCreate picks the reciter from the intent, reads
 * its path and gapless flag from resource arrays, builds the list through showSuras and registers
 * a receiver. That receiver runs showSuras again when a finished download carries this screen's
 * tag, and onDestroy unregisters it. Taps go through onSuraClicked, which either confirms and
 * deletes the sura or downloads it through downloadSuras. downloadSuras gathers the missing files
 * and hands them to QuranDownloadService. reciter, paths and gapless must be set before the first
 * showSuras, since every row and file check reads them.
 */
package com.telralia.qibla.compass.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.garvalix.data.core.QuranInfo
import com.garvalix.labs.androidquran.pages.alronia.R
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.service.QuranDownloadService
import com.telralia.qibla.compass.ui.fragment.BulkDownloadFragment
import com.telralia.qibla.compass.util.AudioUtils
import com.telralia.qibla.compass.util.QuranFileUtils
import javax.inject.Inject

/**
 * One reciter's suras ("reciter" extra: its index), each marked when it is on the device. A tap
 * deletes a sura that is there (after asking) or downloads one that is not; the menu downloads a
 * range of suras (BulkDownloadFragment).
 */
class SheikhAudioManagerActivity : QuranActionBarActivity() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranFileUtils: QuranFileUtils
  @Inject lateinit var audioUtils: AudioUtils

  private lateinit var paths: Array<String>
  private lateinit var list: ListView
  private var reciter = 0
  private var gapless = false

  private val downloads = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Every ACTION_DOWNLOAD_DONE broadcast arrives here, but only ones whose tag extra equals
      // TAG refresh the list.
      if (intent.getStringExtra("tag") == TAG) showSuras()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).getApplicationComponent().inject(this)
    super.onCreate(savedInstanceState)
    paths = resources.getStringArray(R.array.quran_readers_path)
    val names = resources.getStringArray(R.array.quran_readers_name)
    // An out-of-range extra is clamped: with ten paths, 99 becomes 9 and -1 becomes 0. An empty
    // paths array makes coerceIn throw.
    reciter = intent.getIntExtra("reciter", 0).coerceIn(0, paths.size - 1)
    title = names[reciter]
    // A reciter counts as gapless only when its path ends in _gapless, and that flag also decides
    // whether downloads include its database file.
    gapless = paths[reciter].endsWith("_gapless")
    list = ListView(this)
    // Row positions start at 0 and suras at 1, so row 0 is sura 1.
    list.setOnItemClickListener { _, _, position, _ -> onSuraClicked(position + 1) }
    showSuras()
    val frame = FrameLayout(this)
    frame.addView(list)
    setContentView(frame)
    registerReceiver(downloads, IntentFilter(QuranDownloadService.ACTION_DOWNLOAD_DONE))
  }

  private fun showSuras() {
    // Setting a new adapter returns the list to the top, so the first visible row is saved and
    // restored to keep the user's place after a delete or a download.
    val position = list.firstVisiblePosition
    list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
        (1..QuranInfo.NUMBER_OF_SURAS).map { sura ->
          val mark = if (audioUtils.haveSura(paths[reciter], gapless, sura)) " \u2713" else ""
          "$sura. ${quranDisplayData.getSuraName(sura, false)}$mark"
        })
    list.setSelection(position)
  }

  private fun onSuraClicked(sura: Int) {
    if (!audioUtils.haveSura(paths[reciter], gapless, sura)) {
      // A missing sura is downloaded straight away without asking, as the one-sura range first =
      // last = sura.
      downloadSuras(sura, sura)
      return
    }
    AlertDialog.Builder(this)
        .setMessage(getString(com.telralia.qibla.compass.R.string.quran_audio_delete,
            quranDisplayData.getSuraName(sura, false)))
        .setPositiveButton(com.telralia.qibla.compass.R.string.quran_audio_delete_button) { _, _ ->
          audioUtils.deleteSura(paths[reciter], gapless, sura)
          showSuras()
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
  }

  /** Downloads the missing files of suras first..last (and a gapless reciter's timing database). */
  fun downloadSuras(first: Int, last: Int) {
    val missing = audioUtils.getMissingFiles(paths[reciter],
        resources.getStringArray(R.array.quran_readers_urls)[reciter], gapless,
        first, 1, last, quranInfo.getNumberOfAyahs(last))
    if (gapless) {
      val name = resources.getStringArray(R.array.quran_readers_db_name)[reciter]
      val database = audioUtils.getDatabaseFile(paths[reciter], name)
      // The database is added only when no regular file exists there yet. Its key is the reciter's
      // base URL followed by the database name.
      if (!database.isFile) {
        missing[resources.getStringArray(R.array.quran_readers_urls)[reciter] + name] = database
      }
    }
    // If nothing is missing, the service is not started, so no completion broadcast follows.
    if (missing.isEmpty()) return
    startService(Intent(this, QuranDownloadService::class.java)
        .putExtra("paths", missing.keys.toTypedArray())
        .putExtra("destinations", missing.values.map { it.path }.toTypedArray())
        .putExtra("tag", TAG))
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menu.add(Menu.NONE, com.telralia.qibla.compass.R.id.quran_bulk_download_item, Menu.NONE,
        com.telralia.qibla.compass.R.string.quran_bulk_download)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == com.telralia.qibla.compass.R.id.quran_bulk_download_item) {
      // Returning true marks the bulk-download item as handled; any other item goes to the
      // superclass.
      BulkDownloadFragment().show(supportFragmentManager, "bulk_download")
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    // Pairs with the registerReceiver call in onCreate.
    unregisterReceiver(downloads)
    super.onDestroy()
  }

  companion object {
    const val TAG = "sheikh_audio"
  }
}
