package com.telralia.qibla.compass

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvalix.common.upgrade.PreferencesUpgrade
import com.garvalix.data.source.PageProvider
import com.telralia.qibla.compass.presenter.data.QuranDataPresenter
import com.telralia.qibla.compass.util.QuranFileUtils
import com.telralia.qibla.compass.util.QuranScreenInfo
import javax.inject.Inject

/**
 * Checks the Quran data on the device: how many page images this screen still lacks.
 */
class QuranDataActivity : AppCompatActivity() {
  @Inject lateinit var quranFileUtils: QuranFileUtils
  @Inject lateinit var quranScreenInfo: QuranScreenInfo
  @Inject lateinit var quranPageProvider: PageProvider
  @Inject lateinit var quranDataPresenter: QuranDataPresenter
  @Inject lateinit var preferencesUpgrade: PreferencesUpgrade

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as App).getApplicationComponent().inject(this)
    preferencesUpgrade.upgrade(this, 0, 0)
    val missing = quranDataPresenter.findMissingPages()
    setContentView(TextView(this).apply {
      text = getString(R.string.quran_missing_pages, missing.size)
      setPadding(32, 32, 32, 32)
    })
  }
}
