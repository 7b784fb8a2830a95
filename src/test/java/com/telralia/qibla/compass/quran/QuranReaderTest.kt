/*
 * Drives PagerActivity, the page reader, through Robolectric with the shared setup from
 * QuranServerTest. Tests open the reader at a page, optionally with a verse to highlight. They
 * find a page's QuranPageView by walking the pager's view tree, since the pager keeps neighbouring
 * pages as children too, and wait until its image view appears. Covered are the right-to-left
 * order and the remembered last page, the error row and its retry, the two-page layout on a wide
 * landscape screen, and tapping a verse to use the verse toolbar.
 */
package com.telralia.qibla.compass.quran

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.ui.fragment.AyahTranslationFragment
import com.telralia.qibla.compass.ui.fragment.TabletFragment
import com.telralia.qibla.compass.ui.helpers.QuranPageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Reading the pages, their order, errors and the last page; selecting a verse. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuranReaderTest : QuranServerTest() {

  /**
   * The highlight extras are added only when a sura is given, so the -1 defaults never reach the
   * intent.
   */
  private fun open(page: Int, sura: Int = -1, ayah: Int = -1): PagerActivity {
    val intent = Intent(app(), PagerActivity::class.java).putExtra("page", page)
    if (sura > 0) intent.putExtra("highlightSura", sura).putExtra("highlightAyah", ayah)
    return Robolectric.buildActivity(PagerActivity::class.java, intent).setup().get()
  }

  /**
   * Searches depth-first for the QuranPageView showing the given page; other pages' views in the
   * tree are skipped by the page check.
   */
  private fun pageView(view: View, page: Int): QuranPageView? = when {
    view is QuranPageView && view.page == page -> view
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { pageView(view.getChildAt(it), page) }.firstOrNull()
    else -> null
  }

  /**
   * The page image view is added only once the page has loaded; up to 30 seconds is allowed.
   */
  private fun loaded(activity: PagerActivity, page: Int): QuranPageView {
    waitUntil(30000) { pageView(activity.binding.quranPager, page)?.findViewById<View>(R.id.quran_page_image) != null }
    return pageView(activity.binding.quranPager, page)!!
  }

  @Test
  fun readerOpensAtPageMarksVerseSwipesAndIsRemembered() {
    val reader = open(50, 3, 1)
    val pager = reader.binding.quranPager
    // Right to left: position 0 is the last page.
    assertEquals(604 - 50, pager.currentItem)
    assertTrue(loaded(reader, 50).image.highlight.isNotEmpty())

    // Going down one position moves forward one page, to 51.
    pager.currentItem = pager.currentItem - 1
    waitUntil { reader.supportActionBar!!.title == reader.getString(R.string.quran_page_label, 51) }
    // The highlight given at open belongs to page 50 only.
    assertTrue(loaded(reader, 51).image.highlight.isEmpty())

    val index = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
    val last = index.findViewById<TextView>(R.id.quran_last_page)
    assertEquals(View.VISIBLE, last.visibility)
    // The index shows the last page read, 51, not the page the reader was opened at.
    assertEquals(index.getString(R.string.quran_last_page, 51), last.text.toString())
  }

  @Test
  fun pageThatFailsToLoadShowsErrorRowWithRetry() {
    serverDown()
    val reader = open(10)
    // With serverDown in force, page 10 shows an error row with a retry button instead of an
    // image.
    waitUntil(30000) { pageView(reader.binding.quranPager, 10)?.findViewById<View>(R.id.retry_button) != null }
    val row = pageView(reader.binding.quranPager, 10)!!
    assertEquals(reader.getString(R.string.quran_page_load_failed, 10),
        row.findViewById<TextView>(R.id.reason_text).text.toString())
    serverUp()
    // The click comes after serverUp, so this time the page must load.
    row.findViewById<View>(R.id.retry_button).performClick()
    loaded(reader, 10)
  }

  @Test
  @Config(qualifiers = "w1280dp-h800dp-land")
  fun wideScreenShowsTwoPagesPerPosition() {
    val reader = open(3)
    val pager = reader.binding.quranPager
    assertTrue(reader.isDualPageVisible())
    // Two pages per position gives 604 / 2 = 302 positions.
    assertEquals(302, pager.adapter!!.count)
    // Pages 3 and 4 share position 300; page 4 is drawn on the left.
    assertEquals(300, pager.currentItem)
    assertTrue(reader.supportFragmentManager.fragments.any { it is TabletFragment })
    loaded(reader, 4)
    // Position 299 holds pages 5 and 6, so the title shows page 5.
    pager.currentItem = 299
    waitUntil { reader.supportActionBar!!.title == reader.getString(R.string.quran_page_label, 5) }
  }

  @Test
  fun tappedVerseIsSelectedAndToolBarActsOnIt() {
    val reader = open(50)
    val image = loaded(reader, 50).image
    // A width of zero would put the tap below at x = 0, outside the intended point.
    assertTrue(image.width > 0)
    val now = SystemClock.uptimeMillis()
    // The top band of the page is its first verse, 3:1.
    image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, image.width / 2f, 2f, 0))
    val toolbar = reader.binding.ayahToolbar
    assertEquals(View.VISIBLE, toolbar.visibility)
    assertTrue(image.highlight.isNotEmpty())

    toolbar.findViewById<View>(R.id.cab_bookmark_ayah).performClick()
    // The toolbar's bookmark adds a verse bookmark carrying its sura, verse and page.
    assertTrue(reader.bookmarkModel.bookmarks.any { it.sura == 3 && it.ayah == 1 && it.page == 50 })

    toolbar.findViewById<View>(R.id.cab_copy_ayah).performClick()
    val clip = (reader.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
    // The copied text must equal what shareUtil builds for 3:1 with its display title.
    assertEquals(reader.shareUtil.getShareText(3, 1, reader.quranDisplayData.getSuraAyahString(3, 1, false)),
        clip.getItemAt(0).text.toString())

    toolbar.findViewById<View>(R.id.cab_translate_ayah).performClick()
    waitUntil { reader.supportFragmentManager.fragments.any { it is AyahTranslationFragment && it.isResumed } }
  }
}
