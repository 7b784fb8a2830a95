package com.telralia.qibla.compass

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.telralia.qibla.compass.presenter.QuranImportPresenter
import java.io.IOException
import javax.inject.Inject

/**
 * Opened on a bookmark backup file: asks, then puts its bookmarks and tags in place of the saved
 * ones, and closes. A file that is not a backup is reported.
 */
class QuranImportActivity : AppCompatActivity() {
  @Inject lateinit var mPresenter: QuranImportPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as App).getApplicationComponent().inject(this)
    val uri = intent?.data
    val data = try {
      uri?.let { mPresenter.readBackup(it) }
    } catch (e: IOException) {
      Toast.makeText(this, getString(R.string.quran_import_failed), Toast.LENGTH_LONG).show()
      null
    }
    if (data == null) {
      finish()
      return
    }
    val saved = mPresenter.savedData
    AlertDialog.Builder(this)
        .setTitle(R.string.quran_import_title)
        .setMessage(getString(R.string.quran_import_confirm, saved.bookmarks.size, saved.tags.size,
            data.bookmarks.size, data.tags.size))
        .setPositiveButton(R.string.quran_import_replace) { _, _ ->
          mPresenter.importBookmarks(data)
          Toast.makeText(this, getString(R.string.quran_import_done, data.bookmarks.size),
              Toast.LENGTH_LONG).show()
        }
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener { finish() }
        .show()
  }
}
