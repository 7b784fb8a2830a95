/*
 * Tests recitation from PagerActivity's audio bar: downloading and then playing page 1, playing a
 * gapless reciter from one sura file with its timing database, and using the range panel with
 * verse and set repeats. Every playback-state broadcast in the playing state is recorded in played
 * as "sura:ayah", so the asserted lists give the order of the recited verses. click and play from
 * QuranAudioTestSupport advance the main looper and the started AudioService between assertions.
 */
package com.telralia.qibla.compass.quran

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Spinner
import android.widget.TextView
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.database.AudioDatabaseVersionChecker
import com.telralia.qibla.compass.service.AudioService
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.fragment.AyahPlaybackFragment
import com.telralia.qibla.compass.ui.fragment.QuranPageFragment
import com.telralia.qibla.compass.view.AudioStatusBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Recitation from the reader's audio bar and its range and repeat panel. */
@RunWith(RobolectricTestRunner::class)
class QuranAudioPlaybackTest {
  @get:Rule
  val support = QuranAudioTestSupport()
  /**
   * Order matters here: each entry marks one verse entering the playing state, and repeats show up
   * as duplicate entries.
   */
  private val played = mutableListOf<String>()

  @Before
  fun setUp() {
    // The receiver is registered before each test so that the very first verse is captured.
    support.app.registerReceiver(object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts in any other state, or with the state extra missing (read as 0), are not
        // recorded.
        if (intent.getIntExtra("state", 0) == AudioService.STATE_PLAYING) {
          played.add("${intent.getIntExtra("sura", 0)}:${intent.getIntExtra("ayah", 0)}")
        }
      }
    }, IntentFilter(AudioService.ACTION_PLAYBACK_STATE))
  }

  /**
   * The reciter is chosen by its position in quran_readers_name. If the name is missing, indexOf
   * gives -1 and the spinner is set to that.
   */
  private fun openReader(page: Int, reciter: String): PagerActivity {
    val reader = Robolectric.buildActivity(PagerActivity::class.java,
        Intent(support.app, PagerActivity::class.java).putExtra("page", page)).setup().get()
    val names = reader.resources.getStringArray(com.garvalix.labs.androidquran.pages.alronia.R.array.quran_readers_name)
    reader.findViewById<Spinner>(R.id.audio_reciter).setSelection(names.indexOf(reciter))
    return reader
  }

  private fun bar(reader: PagerActivity) = reader.binding.audioArea

  /**
   * After the click, started services are run and the looper is idled once, so that the resulting
   * broadcasts and bar state are in place before any assertion.
   */
  private fun click(reader: PagerActivity, id: Int) {
    reader.findViewById<android.view.View>(id).performClick()
    support.runServices()
    support.play(0)
  }

  @Test
  fun playsThePageDownloadingFirstWithControlsHighlightAndNotification() {
    val reader = openReader(1, "Afasy")
    click(reader, R.id.audio_play)
    // The verse files are not on the device yet, so the bar first shows downloading.
    assertEquals(AudioStatusBar.DOWNLOADING, bar(reader).state)
    support.waitFor("playback") { bar(reader).state == AudioStatusBar.PLAYING }
    val audio = File(reader.quranFileUtils.quranAudioDirectory, "afasy")
    // Sura 1 has 7 verses, and this reciter keeps one mp3 per verse.
    assertTrue((1..7).all { File(audio, "1/$it.mp3").isFile })
    assertEquals(listOf("1:1"), played)
    // The recited verse is marked on its page and in the bar.
    val text = reader.quranDisplayData.getSuraAyahString(1, 1, false)
    assertEquals(text, reader.supportActionBar!!.subtitle)
    assertEquals(text, reader.findViewById<TextView>(R.id.audio_label).text.toString())
    val page = reader.supportFragmentManager.fragments.filterIsInstance<QuranPageFragment>().first { it.page == 1 }
    assertEquals(1, page.ayahTrackerPresenter.highlighted.ayah)

    // The durations come from the WAV sizes given to the media player, so after 600 ms the next
    // verse has started.
    support.play(600)
    assertEquals(listOf("1:1", "1:2"), played)
    // Next moves from 1:2 to 1:3 and previous returns to 1:2, and each move adds one entry.
    click(reader, R.id.audio_next)
    click(reader, R.id.audio_previous)
    assertEquals(listOf("1:1", "1:2", "1:3", "1:2"), played)
    click(reader, R.id.audio_pause)
    assertEquals(AudioStatusBar.PAUSED, bar(reader).state)
    // While paused, 2000 ms pass without any new entry.
    support.play(2000)
    assertEquals(4, played.size)
    click(reader, R.id.audio_play)
    assertEquals(AudioStatusBar.PLAYING, bar(reader).state)
    // Exactly one notification exists. Its title is the reciter and its text is the current verse,
    // 1:2.
    val notification = shadowOf(support.app.getSystemService(NotificationManager::class.java))
        .allNotifications.single()
    assertEquals("Afasy", notification.extras.getString("android.title"))
    assertEquals(reader.quranDisplayData.getSuraAyahString(1, 2, false),
        notification.extras.getCharSequence("android.text").toString())

    click(reader, R.id.audio_stop)
    support.play(0)
    assertEquals(AudioStatusBar.STOPPED, bar(reader).state)
    // Once stopped, the subtitle shows the page's sura names again instead of a verse.
    assertEquals(reader.quranDisplayData.getSuraNamesOnPage(1, false), reader.supportActionBar!!.subtitle)
  }

  @Test
  fun gaplessReciterGetsItsSuraFileAndTimingDatabase() {
    // A gapless reciter downloads one zero-padded file per sura, together with a timing database,
    // here at version 2.
    val reader = openReader(1, "Afasy (gapless)")
    click(reader, R.id.audio_play)
    support.waitFor("playback") { bar(reader).state == AudioStatusBar.PLAYING }
    val audio = File(reader.quranFileUtils.quranAudioDirectory, "afasy_gapless")
    assertTrue(File(audio, "001.mp3").isFile)
    assertEquals(2, AudioDatabaseVersionChecker().getVersionForDatabase(File(audio, "afasy_gapless.db").path))
    // The timing database moves the verse on inside the one sura file.
    support.play(1200)
    assertEquals(listOf("1:1", "1:2", "1:3"), played)
  }

  @Test
  fun rangePanelRepeatsEachVerseAndTheSetAndKeepsToTheRange() {
    // Page 604 opens the panel on its own range, with suras 112 to 114 selected.
    val reader = openReader(604, "Afasy")
    click(reader, R.id.audio_range)
    val panel = reader.supportFragmentManager.fragments.filterIsInstance<AyahPlaybackFragment>().single()
    // The page's range: 112:1 to 114:6; keep to 112:1-2, each verse twice, the set twice.
    assertEquals(111, panel.panel.startSuraSpinner.selectedItemPosition)
    assertEquals(113, panel.panel.endSuraSpinner.selectedItemPosition)
    // Idling after the end sura is changed lets the ayah spinner refill for sura 112 before
    // position 1, verse 2, is chosen.
    panel.panel.endSuraSpinner.setSelection(111)
    support.play(0)
    panel.panel.endAyahSpinner.setSelection(1)
    panel.panel.restrictToRange.isChecked = true
    // A picker value of 1 means one extra play: each verse runs twice and the set runs twice.
    panel.binding.repeatVersePicker.value = 1
    panel.setBinding.repeatRangePicker.value = 1
    panel.panel.apply.performClick()
    support.waitFor("playback") { played.isNotEmpty() }
    support.play(500L * 10)
    // Because the range is restricted, playback ends after the second pass instead of going on to
    // 112:3.
    assertEquals(listOf("112:1", "112:1", "112:2", "112:2", "112:1", "112:1", "112:2", "112:2"), played)
    assertEquals(AudioStatusBar.STOPPED, bar(reader).state)
  }
}
