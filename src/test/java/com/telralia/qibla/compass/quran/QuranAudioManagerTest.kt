/*
 * Walks from the Quran settings to the audio manager and into one reciter's sura list. It
 * downloads sura 1 with a tap, deletes it after a confirmation dialog, and bulk-downloads suras
 * 112 to 114 from the menu. Every screen is built from the intent that the previous screen
 * started, and the QuranAudioTestSupport rule runs the started services and the data server behind
 * the downloads.
 */
package com.telralia.qibla.compass.quran

import android.content.DialogInterface
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.AudioManagerActivity
import com.telralia.qibla.compass.ui.QuranSettingsActivity
import com.telralia.qibla.compass.ui.SheikhAudioManagerActivity
import com.telralia.qibla.compass.ui.fragment.BulkDownloadFragment
import com.telralia.qibla.compass.util.AudioUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The audio manager, from the Quran settings: reciters, one reciter's suras, bulk download. */
@RunWith(RobolectricTestRunner::class)
class QuranAudioManagerTest {
  @get:Rule
  val support = QuranAudioTestSupport()

  /**
   * The list is measured and laid out tall enough for every reciter row to be bound. first throws
   * when no row's name matches.
   */
  private fun reciterRow(manager: AudioManagerActivity, name: String): android.view.View {
    val list = manager.findViewById<RecyclerView>(R.id.recycler_view)
    list.measure(0, 0)
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.name).text == name }
  }

  @Test
  fun reciterSurasAreDownloadedDeletedAndBulkDownloaded() {
    val settings = Robolectric.buildActivity(QuranSettingsActivity::class.java).setup().get()
    settings.findViewById<TextView>(R.id.quran_audio_manager_item).performClick()
    val managerIntent = shadowOf(settings).nextStartedActivity
    // managerIntent is kept so that a fresh manager can be built later, whose count reflects what
    // is on disk at that time.
    val manager = Robolectric.buildActivity(AudioManagerActivity::class.java, managerIntent).setup().get()
    val row = reciterRow(manager, "Afasy")
    // Before anything is downloaded, Afasy's row shows a count of 0.
    assertEquals(manager.getString(R.string.quran_downloaded_count, 0), row.findViewById<TextView>(R.id.quantity).text)
    row.performClick()
    val sheikh = Robolectric.buildActivity(SheikhAudioManagerActivity::class.java,
        shadowOf(manager).nextStartedActivity).setup().get()
    // The sura list is reached as the first child of the content view's first child, so it depends
    // on that layout's nesting.
    val frame = sheikh.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
    val list = (frame as android.view.ViewGroup).getChildAt(0) as ListView
    val audio: AudioUtils = sheikh.audioUtils

    // A sura that is not on the device is downloaded with a tap.
    list.performItemClick(null, 0, 0)
    // waitFor keeps idling the looper and running services until the download has written the
    // sura.
    support.waitFor("sura 1") { audio.haveSura("afasy", false, 1) }
    // The adapter's row string gains a trailing check mark once its sura is on the device.
    support.waitFor("its mark") { (list.adapter.getItem(0) as String).endsWith("\u2713") }
    val again = Robolectric.buildActivity(AudioManagerActivity::class.java, managerIntent).setup().get()
    assertEquals(manager.getString(R.string.quran_downloaded_count, 1),
        reciterRow(again, "Afasy").findViewById<TextView>(R.id.quantity).text)

    // One that is there is deleted after asking.
    list.performItemClick(null, 0, 0)
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // play(0) lets the deletion run out before the file check.
    support.play(0)
    assertFalse(audio.haveSura("afasy", false, 1))

    // The menu downloads a range of suras.
    shadowOf(sheikh).clickMenuItem(R.id.quran_bulk_download_item)
    // Idles so that the bulk download fragment is added and can be found by its tag.
    support.play(0)
    val bulk = sheikh.supportFragmentManager.findFragmentByTag("bulk_download") as BulkDownloadFragment
    val dialog = bulk.dialog as AlertDialog
    // The sura spinners take typed numbers. The range 112 to 114 is inclusive, so sura 111 must
    // stay absent.
    dialog.findViewById<TextView>(R.id.first_sura_spinner)!!.text = "112"
    dialog.findViewById<TextView>(R.id.last_sura_spinner)!!.text = "114"
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    support.waitFor("suras 112-114") { (112..114).all { audio.haveSura("afasy", false, it) } }
    assertFalse(audio.haveSura("afasy", false, 111))
    // Non-gapless audio is stored per verse, so verse 6 of sura 114 is its own file.
    assertTrue(audio.getAudioFile("afasy", false, 114, 6).isFile)
  }
}
