/*
 * Opens the reader under Robolectric with the Arabic, English and French files already fetched
 * from the data server, and checks its translation view and its single-verse panel. setUp
 * downloads the three files through the app's own presenter before each test. The reader keeps two
 * things in its settings: whether it was showing a translation and which translation is active. So
 * a reader opened again comes back in the same mode. shown picks the resumed page fragment, the
 * one on screen, from the fragments the fragment manager holds.
 */
package com.telralia.qibla.compass.quran

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.ARABIC
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.ENGLISH
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.FRENCH
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.texts
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.waitFor
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.fragment.AyahTranslationFragment
import com.telralia.qibla.compass.ui.fragment.QuranPageFragment
import com.telralia.qibla.compass.ui.fragment.TranslationFragment
import com.telralia.qibla.compass.view.AyahNumberView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reader's translation view and its verse panel, with translations from the data server. */
@RunWith(RobolectricTestRunner::class)
class QuranTranslationReadingTest {
  @get:Rule
  val fixture = QuranTranslationFixture()

  @Before
  fun setUp() = fixture.download(ARABIC, ENGLISH, FRENCH)

  private fun openReader(page: Int) =
      Robolectric.buildActivity(PagerActivity::class.java, Intent().putExtra("page", page)).setup().get()

  /**
   * first throws NoSuchElementException if no matching fragment is resumed.
   */
  private fun shown(reader: PagerActivity): Fragment = reader.supportFragmentManager.fragments
      .first { (it is TranslationFragment || it is QuranPageFragment) && it.isResumed }

  @Test
  fun pageInTranslationWithTheChosenTranslationAndBack() {
    var reader = openReader(2)
    assertTrue(shown(reader) is QuranPageFragment)
    shadowOf(reader).clickMenuItem(R.id.quran_menu_translation)
    waitFor { shown(reader) is TranslationFragment }
    assertTrue(reader.quranSettings.wasShowingTranslation)

    // The last verse on page 2 is the one before page 3's first; were page 3 to start at verse 6,
    // lastAyah would be 5 and the column would end with "2:5".
    val lastAyah = reader.quranInfo.getFirstAyahOnPage(3) - 1
    var texts = texts(shown(reader).view)
    // The column opens with the active translation's name, then the sura heading, then for each
    // verse its number, the line from the Arabic file and the English line.
    assertEquals(listOf("English", "Al-Baqara", "2:1", "الآية 1 من سورة البَقَرَة", "Verse 1 of Al-Baqara (The Cow)"),
        texts.subList(0, 5))
    assertEquals(listOf("2:$lastAyah", "الآية $lastAyah من سورة البَقَرَة", "Verse $lastAyah of Al-Baqara (The Cow)"),
        texts.takeLast(3))
    assertEquals(View.VISIBLE, reader.binding.spinnerBg.visibility)
    // Three files are downloaded but the spinner offers two; the Arabic file's line appears with
    // every verse regardless, as the column checks above show.
    assertEquals(2, reader.binding.spinner.adapter.count)

    // Index 1 is French; choosing it reloads the column and saves FRENCH as the active
    // translation.
    reader.binding.spinner.setSelection(1)
    waitFor { texts(shown(reader).view).contains("Verset 1 de la sourate Al-Baqara") }
    assertEquals(FRENCH, reader.quranSettings.activeTranslation)

    // The reader opens as it was left: in translation.
    reader = openReader(2)
    assertTrue(shown(reader) is TranslationFragment)
    shadowOf(reader).clickMenuItem(R.id.quran_menu_translation)
    waitFor { shown(reader) is QuranPageFragment }
    assertFalse(reader.quranSettings.wasShowingTranslation)
    assertEquals(View.GONE, reader.binding.spinnerBg.visibility)
  }

  @Test
  fun tappingAVerseShowsItsTranslationInThePanel() {
    val reader = openReader(2)
    shadowOf(reader).clickMenuItem(R.id.quran_menu_translation)
    waitFor { shown(reader) is TranslationFragment }
    val column = shown(reader).view!!
    // Android's text search matches by substring, so a view reading "2:30", if present, would also
    // be found; keeping only AyahNumberView and taking the first in layout order picks verse 3's
    // number.
    val number = column.findViewsWithTextCompat("2:3").first { it is AyahNumberView }
    number.performClick()
    // Selecting the number brings up the verse toolbar, whose translate action opens the panel for
    // that verse.
    reader.binding.ayahToolbar.findViewById<View>(R.id.cab_translate_ayah).performClick()

    waitFor { reader.supportFragmentManager.fragments.any { it is AyahTranslationFragment && it.isResumed } }
    val panel = reader.supportFragmentManager.fragments.first { it is AyahTranslationFragment }
    // The panel holds one line: the verse number, two spaces, then the English translation. The
    // action bar subtitle names the sura and the verse.
    assertEquals(listOf("2:3  Verse 3 of Al-Baqara (The Cow)"), texts(panel.view))
    assertEquals("Al-Baqara, 3", reader.supportActionBar!!.subtitle)
  }

  /**
   * Wraps findViewsWithText, which fills a list passed in, so callers get the matches as a return
   * value; an empty list means nothing matched.
   */
  private fun View.findViewsWithTextCompat(text: String): List<View> {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found
  }
}
