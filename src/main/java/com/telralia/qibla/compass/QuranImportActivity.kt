package com.telralia.qibla.compass

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telralia.qibla.compass.presenter.QuranImportPresenter
import java.io.IOException
import javax.inject.Inject

/**
 * Opened on a bookmark backup file: adds its bookmarks and tags, then closes.
 */
class QuranImportActivity : AppCompatActivity() {
  @Inject lateinit var mPresenter: QuranImportPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as App).getApplicationComponent().inject(this)
    val uri = intent?.data
    if (uri != null) {
      val message = try {
        getString(R.string.quran_import_done, mPresenter.importBookmarks(uri))
      } catch (e: IOException) {
        getString(R.string.quran_import_failed)
      }
      Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    finish()
  }
}
