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
import androidx.fragment.app.Fragment
import com.telralia.qibla.compass.QuranDataActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel
import com.telralia.qibla.compass.util.QuranFileUtils
import com.telralia.qibla.compass.util.QuranScreenInfo
import java.io.IOException
import javax.inject.Inject

/**
 * Advanced Quran settings: export the bookmarks, download the Quran pages, and where the Quran
 * data is kept.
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
    root.setPadding(32, 0, 32, 32)
    val export = TextView(context)
    export.setText(R.string.quran_export_bookmarks)
    export.setPadding(0, 24, 0, 24)
    export.setOnClickListener {
      val message = try {
        bookmarkImportExportModel.exportBookmarks().path
      } catch (e: IOException) {
        e.message
      }
      Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
    root.addView(export)
    val download = TextView(context)
    download.id = R.id.quran_download_data
    download.setText(R.string.quran_download_pages)
    download.setPadding(0, 24, 0, 24)
    download.setOnClickListener { startActivity(Intent(context, QuranDataActivity::class.java)) }
    root.addView(download)
    val storage = TextView(context)
    storage.text = getString(R.string.quran_storage, quranFileUtils.quranBaseDirectory.path)
    root.addView(storage)
    return root
  }
}
