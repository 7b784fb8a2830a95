/*
 * Builds a vertical list of tappable rows in code. One row exports the bookmarks to a file and
 * offers it to other apps through a FileProvider content URI. Two rows open other activities, and
 * a text line shows the path of the Quran base directory. Dependencies are injected in onAttach,
 * before onCreateView builds the rows.
 */
package com.telralia.qibla.compass.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.telralia.qibla.compass.QuranDataActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel
import com.telralia.qibla.compass.ui.AudioManagerActivity
import com.telralia.qibla.compass.util.QuranFileUtils
import com.telralia.qibla.compass.util.QuranScreenInfo
import java.io.IOException
import javax.inject.Inject

/**
 * Advanced Quran settings: export the bookmarks and share the backup, download the Quran pages,
 * the audio manager, and where the Quran data is kept.
 */
class QuranAdvancedSettingsFragment : Fragment() {
  @Inject lateinit var bookmarkImportExportModel: BookmarkImportExportModel
  @Inject lateinit var quranFileUtils: QuranFileUtils
  @Inject lateinit var quranScreenInfo: QuranScreenInfo

  override fun onAttach(context: Context) {
    super.onAttach(context)
    quranComponent(context).inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = inflater.context
    val root = LinearLayout(context)
    root.orientation = LinearLayout.VERTICAL
    // setPadding takes raw pixels, not dp, so the spacing looks different at different screen
    // densities.
    root.setPadding(32, 0, 32, 32)
    val export = TextView(context)
    export.setText(R.string.quran_export_bookmarks)
    export.setPadding(0, 24, 0, 24)
    export.setOnClickListener {
      try {
        // Runs synchronously inside the click; an IOException thrown here skips the share step and
        // ends in the toast below.
        val file = bookmarkImportExportModel.exportBookmarks()
        // The authority is the package name plus ".provider"; it has to match a FileProvider
        // declared for the app, and the file has to lie under one of that provider's paths, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val share = Intent(Intent.ACTION_SEND)
            .setType("application/json")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // createChooser makes the system show the app picker every time instead of reusing a
        // default app.
        startActivity(Intent.createChooser(share, getString(R.string.quran_share_bookmarks)))
      } catch (e: IOException) {
        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
      }
    }
    root.addView(export)
    root.addView(screenRow(R.id.quran_download_data, R.string.quran_download_pages, QuranDataActivity::class.java))
    root.addView(screenRow(R.id.quran_audio_manager_item, R.string.quran_audio_manager, AudioManagerActivity::class.java))
    val storage = TextView(context)
    // The path is read once, when the view is built, so it does not change while this screen stays
    // open.
    storage.text = getString(R.string.quran_storage, quranFileUtils.quranBaseDirectory.path)
    root.addView(storage)
    return root
  }

  /** A row that opens another screen. */
  private fun screenRow(id: Int, text: Int, screen: Class<*>) = TextView(context).apply {
    // Inside apply the bare name id is the parameter, so this.id is needed to set the view's own
    // id.
    this.id = id
    setText(text)
    setPadding(0, 24, 0, 24)
    // startActivity here is the fragment's, so a tap that arrives after the fragment is detached
    // throws IllegalStateException.
    setOnClickListener { startActivity(Intent(context, screen)) }
  }
}
