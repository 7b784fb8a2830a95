package com.telralia.qibla.compass.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import com.garvalix.data.core.QuranInfo
import com.garvalix.labs.androidquran.pages.alronia.R
import com.telralia.qibla.compass.App
import com.telralia.qibla.compass.data.QuranDisplayData
import com.telralia.qibla.compass.util.AudioUtils
import com.telralia.qibla.compass.util.QuranFileUtils
import javax.inject.Inject

/**
 * One reciter's suras ("reciter" extra: its index), each marked when it is on the device.
 */
class SheikhAudioManagerActivity : QuranActionBarActivity() {
  @Inject lateinit var quranInfo: QuranInfo
  @Inject lateinit var quranDisplayData: QuranDisplayData
  @Inject lateinit var quranFileUtils: QuranFileUtils
  @Inject lateinit var audioUtils: AudioUtils

  override fun onCreate(savedInstanceState: Bundle?) {
    (application as App).getApplicationComponent().inject(this)
    super.onCreate(savedInstanceState)
    val paths = resources.getStringArray(R.array.quran_readers_path)
    val names = resources.getStringArray(R.array.quran_readers_name)
    val reciter = intent.getIntExtra("reciter", 0).coerceIn(0, paths.size - 1)
    title = names[reciter]
    val gapless = paths[reciter].endsWith("_gapless")
    val list = ListView(this)
    list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
        (1..QuranInfo.NUMBER_OF_SURAS).map { sura ->
          val mark = if (audioUtils.haveSura(paths[reciter], gapless, sura)) " \u2713" else ""
          "$sura. ${quranDisplayData.getSuraName(sura, false)}$mark"
        })
    setContentView(list)
  }
}
