/*
 * Checks, through the app's real dependency graph, that the Quran index's sura list opens the
 * reader at the right page. The test lays out the list by hand so its rows exist as child views,
 * picks the row for sura 3 by its number text and clicks it. It then polls for the started
 * activity and builds PagerActivity from that intent to check the title it shows.
 */
package com.telralia.qibla.compass.quran

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.QuranActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tile's Quran index, through the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class QuranIndexTest {
  /**
   * Stops the global Koin context so the next test's application can start it again.
   */
  @After
  fun tearDown() = org.koin.core.context.stopKoin()

  @Test
  fun suraListOpensReaderAtSuraPage() {
    val activity = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
    val list = activity.findViewById<RecyclerView>(R.id.quran_sura_list)
    // measure and layout are called by hand with a 20000-pixel height so that rows down to sura 3
    // are created as child views.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 20000)
    // 114 suras plus the juz headers that fall between them.
    assertEquals(true, list.adapter!!.itemCount > 114)
    val row = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<android.widget.TextView>(R.id.suraNumber)?.text == "3" }
    // Sura 3 starts on page 50, the same value QuranInfoTest checks.
    assertEquals("50", row.findViewById<android.widget.TextView>(R.id.pageNumber).text)
    row.performClick()

    var started: Intent? = null
    val until = System.currentTimeMillis() + 15000
    // The start may come from work queued after the click; each pass sleeps 100 ms, idles the main
    // looper and reads the next started activity, for at most 15 seconds.
    while (started == null && System.currentTimeMillis() < until) {
      Thread.sleep(100)
      shadowOf(Looper.getMainLooper()).idle()
      started = shadowOf(activity).nextStartedActivity
    }
    assertNotNull(started)
    assertEquals(PagerActivity::class.java.name, started!!.component!!.className)
    assertEquals(50, started.getIntExtra("page", -1))

    // Built from the captured intent so the reader receives the "page" extra.
    val reader = Robolectric.buildActivity(PagerActivity::class.java, started).setup().get()
    assertEquals(reader.getString(R.string.quran_page_label, 50), reader.supportActionBar!!.title)
  }
}
