/*
 * Tests verse search from the index and the QuranDataProvider queries behind it, with
 * QuranTranslationFixture as a JUnit rule to download the Arabic text and translations. The UI
 * test types into SearchActivity's field: plain typing lists sura matches, while the IME search
 * action runs a verse search that is waited for. The provider test calls the search and suggestion
 * URIs through the content resolver, passing the words as the only selection argument. It drops
 * column 0 of each row and compares the rest as strings.
 */
package com.telralia.qibla.compass.quran

import alronia.AlroniaDataSource
import android.database.Cursor
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.SearchActivity
import com.telralia.qibla.compass.data.QuranDataProvider
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.ARABIC
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.ENGLISH
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.FRENCH
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.waitFor
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.QuranActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Verse search from the Quran index, and the provider's queries behind it. */
@RunWith(RobolectricTestRunner::class)
class QuranSearchTest {
  /**
   * The rule's download call decides which texts exist before each step.
   */
  @get:Rule
  val fixture = QuranTranslationFixture()

  /**
   * Rows are compared by each adapter item's toString.
   */
  private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

  @Test
  fun searchFromTheIndexListsVersesAndOpensTheReaderAtOne() {
    fixture.download(ARABIC, ENGLISH)
    val index = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
    index.findViewById<android.view.View>(R.id.quran_search_button).performClick()
    val intent = shadowOf(index).nextStartedActivity
    val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    val field = search.findViewById<EditText>(R.id.search)
    val list = search.findViewById<ListView>(R.id.listview)

    field.setText("baqara")
    // Typing alone lists the matching sura at once, with no search action and no wait.
    assertEquals(listOf("2. Al-Baqara"), rows(list))

    field.setText("verse 255 of al-baqara")
    // The search action starts the verse search, whose results come in later, hence the waitFor.
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    waitFor { rows(list).isNotEmpty() }
    assertEquals(listOf("Al-Baqara, 255: Verse 255 of Al-Baqara (The Cow)"), rows(list))
    // Clicking the one result opens the reader at 2:255's page, highlighting that verse.
    list.performItemClick(null, 0, 0)
    val reader = shadowOf(search).nextStartedActivity
    assertEquals(PagerActivity::class.java.name, reader.component!!.className)
    assertEquals(QuranInfo(AlroniaDataSource()).getPageFromSuraAyah(2, 255), reader.getIntExtra("page", -1))
    assertEquals(2, reader.getIntExtra("highlightSura", -1))
    assertEquals(255, reader.getIntExtra("highlightAyah", -1))

    field.setText("no such words")
    field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    waitFor { rows(list).isNotEmpty() }
    // With no match, the list holds one row: the no-results message carrying the query.
    assertEquals(listOf(search.getString(R.string.quran_search_no_results, "no such words")), rows(list))
  }

  /**
   * Runs a provider query with the text as its only selection argument; each row is read as
   * strings from column 1 on, so column 0 is never compared.
   */
  private fun query(uri: android.net.Uri, text: String): List<List<String?>> {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    return resolver.query(uri, null, null, arrayOf(text), null)!!.use { cursor: Cursor ->
      val rows = ArrayList<List<String?>>()
      while (cursor.moveToNext()) rows.add((1 until cursor.columnCount).map { cursor.getString(it) })
      rows
    }
  }

  @Test
  fun searchQueriesTheArabicTextAndEachDownloadedTranslation() {
    fixture.download(ENGLISH, FRENCH)
    // Without the Arabic text only the translations are searched.
    assertEquals(emptyList<Any>(), query(QuranDataProvider.SEARCH_URI, "من سورة الفَاتِحة"))
    // Matching ignores case: the capitalised query still finds the English verse, whose last
    // column names the translation.
    assertEquals(listOf(listOf("1", "7", "Verse 7 of Al-Faatiha (The Opening)", "English")),
        query(QuranDataProvider.SEARCH_URI, "VERSE 7 OF AL-FAATIHA"))
    val french = query(QuranDataProvider.SEARCH_URI, "de la sourate Al-Ikhlaas")
    // The French text matches all four verses of sura 112, each labelled "Français".
    assertEquals((1..4).map { listOf("112", "$it", "Verset $it de la sourate Al-Ikhlaas", "Français") }, french)

    fixture.download(ARABIC)
    // An Arabic-text match has null in the translation-name column.
    assertEquals(listOf(listOf("1", "7", "الآية 7 من سورة الفَاتِحة", null)),
        query(QuranDataProvider.SEARCH_URI, "الآية 7 من سورة الفَاتِحة"))
    // A query of just a space returns no rows.
    assertEquals(emptyList<Any>(), query(QuranDataProvider.SEARCH_URI, " "))

    // Suggestions: sura names holding the words, or the sura's number.
    assertEquals(listOf(listOf("Al-Baqara", "2")), query(QuranDataProvider.SUGGEST_URI, "2"))
    assertEquals(listOf(listOf("Al-Faatiha", "1")), query(QuranDataProvider.SUGGEST_URI, "faatiha"))
  }
}
