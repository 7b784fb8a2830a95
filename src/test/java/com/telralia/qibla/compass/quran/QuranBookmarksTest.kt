/*
 * Drives the Quran index and reader through Robolectric to check bookmarks from end to end.
 * Bookmarks are made from the reader's toolbar item, from a selected verse or straight on the
 * bookmark model, and are then read back from the index's bookmarks tab. That tab is checked for
 * sorting, for opening the reader, for tag headings, renaming and refusal of blank names, and for
 * the multi-select actions that tag or delete several rows at once. Every test reaches the tab
 * through openBookmarksTab, and tearDown stops the global Koin context so the next test's
 * application can start its own.
 */
package com.telralia.qibla.compass.quran

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.view.TagsViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Bookmarks from the reader, the bookmarks tab, tags and the multi-select mode. */
@RunWith(RobolectricTestRunner::class)
class QuranBookmarksTest {
  /**
   * stopKoin closes the process-wide Koin context that each test's application starts; without it
   * the next test would find a context already running.
   */
  @After
  fun tearDown() = org.koin.core.context.stopKoin()

  /**
   * Builds a fresh index, moves its pager to the third tab and waits until the bookmark list is in
   * the view tree, because the tab's view may not exist right after the page change; returns the
   * activity with that list.
   */
  private fun openBookmarksTab(): Pair<QuranActivity, RecyclerView> {
    val index = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
    index.pager.currentItem = 2
    idleUntil { index.findViewById<RecyclerView>(R.id.quran_bookmark_list) != null }
    return index to index.findViewById(R.id.quran_bookmark_list)
  }

  /**
   * Each dialog action in these tests opens a new AlertDialog, so the latest one shown is the one
   * just opened; the cast fails the test if it is some other kind.
   */
  private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

  @Test
  fun readerBookmarksAreListedSortedAndOpenTheReader() {
    val app = RuntimeEnvironment.getApplication()
    val reader = Robolectric.buildActivity(PagerActivity::class.java,
        Intent(app, PagerActivity::class.java).putExtra("page", 50)).setup().get()
    idleUntil()
    // Kept as a lambda so each call reads the menu item afresh after the toolbar has been redrawn.
    val toolbarMenu = { reader.binding.toolbar.menu.findItem(R.id.quran_menu_bookmark) }
    assertFalse(toolbarMenu().isChecked)
    reader.binding.toolbar.menu.performIdentifierAction(R.id.quran_menu_bookmark, 0)
    idleUntil()
    assertTrue(toolbarMenu().isChecked)
    // Puts a few milliseconds between the page bookmark and the verse bookmark made next; the
    // first order asserted below lists the later-made verse bookmark ahead of the page one.
    Thread.sleep(5)
    // A verse selected on the page: the same item bookmarks the verse. Its first words come from
    // the Arabic database when it is on the device.
    val versePage = reader.quranInfo.getPageFromSuraAyah(4, 1)
    // The Arabic database is written only after the page bookmark, so that bookmark's row has no
    // verse text to show.
    val dbDir = reader.quranFileUtils.quranDatabaseDirectory.apply { mkdirs() }
    SQLiteDatabase.openOrCreateDatabase(File(dbDir, "quran.ar.db"), null).use {
      it.execSQL("CREATE TABLE verses(sura INTEGER, ayah INTEGER, text TEXT)")
      // Seven words go in so that the row's metadata can be seen to cut them to the first five
      // plus an ellipsis.
      it.execSQL("INSERT INTO verses VALUES(4, 1, ?)", arrayOf("w1 w2 w3 w4 w5 w6 w7"))
    }
    // With a verse selected, the same toolbar item adds a verse bookmark instead of toggling the
    // page.
    reader.onAyahSelected(4, 1, versePage)
    reader.binding.toolbar.menu.performIdentifierAction(R.id.quran_menu_bookmark, 0)
    idleUntil()

    val (index, list) = openBookmarksTab()
    val display = reader.quranDisplayData
    val verseTitle = display.getSuraAyahString(4, 1, false)
    val pageTitle = display.getSuraNamesOnPage(50, false)
    // Both titles come from the app's own display data, so the check holds in any locale; the
    // verse row comes first here.
    assertEquals(listOf(verseTitle, pageTitle), rowsOf(list).map { it.titleText() })
    val verseRow = rowsOf(list)[0]
    // A verse bookmark shows the page its verse is on, not the page the reader was opened at.
    assertEquals(versePage.toString(), verseRow.findViewById<TextView>(R.id.pageNumber).text)
    // The metadata's second line is the verse's first five words followed by a single ellipsis
    // character: "w1 … w7" becomes "w1 w2 w3 w4 w5…".
    assertTrue(verseRow.findViewById<TextView>(R.id.metadata).text.endsWith("\nw1 w2 w3 w4 w5\u2026"))

    // The sort toggle reorders the rows by position: page 50 now comes before the verse's page,
    // which is later than sura 3's start at page 50.
    index.findViewById<TextView>(R.id.quran_bookmark_sort).performClick()
    idleUntil()
    assertEquals(listOf(pageTitle, verseTitle), rowsOf(list).map { it.titleText() })
    rowsOf(list)[0].performClick()
    var started: Intent? = null
    // nextStartedActivity hands each started intent out only once, so the loop keeps the one it
    // finds rather than reading it again after the loop.
    idleUntil { shadowOf(index).nextStartedActivity?.also { started = it } != null }
    assertEquals(PagerActivity::class.java.name, started!!.component!!.className)
    assertEquals(50, started!!.getIntExtra("page", -1))

    // Removing the page's bookmark from the reader takes it off the list.
    reader.onSelectionCleared()
    reader.binding.toolbar.menu.performIdentifierAction(R.id.quran_menu_bookmark, 0)
    // Relies on idleUntil returning whether its condition came true; only the verse bookmark
    // should be left.
    assertTrue(idleUntil { rowsOf(list).map { it.titleText() } == listOf(verseTitle) })
    assertFalse(toolbarMenu().isChecked)
  }

  @Test
  fun tagsAreAddedRenamedRefusedWhenEmptyAndGroupTheList() {
    // Made on the model before the tab opens, so the first list already holds one bookmark.
    bookmarkModel().togglePageBookmark(50)
    val (index, list) = openBookmarksTab()
    fun addTag(name: String) {
      index.findViewById<TextView>(R.id.quran_add_tag_button).performClick()
      idleUntil()
      val dialog = latestDialog()
      editTextOf(dialog).setText(name)
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
      idleUntil()
    }
    addTag("Ramadan")
    // A new tag's heading comes first, followed by the heading for bookmarks without a tag.
    assertEquals(listOf("Ramadan", index.getString(R.string.quran_not_tagged)),
        rowsOf(list).take(2).map { it.titleText() })
    // A name made only of spaces is turned down with a toast, and the tag count below stays at
    // one.
    addTag("  ")
    assertEquals(index.getString(R.string.quran_tag_name_empty), ShadowToast.getTextOfLatestToast())
    assertEquals(1, bookmarkModel().tags.size)

    // Tapping a tag's heading renames it.
    rowsOf(list)[0].performClick()
    idleUntil()
    val rename = latestDialog()
    assertEquals("Ramadan", editTextOf(rename).text.toString())
    editTextOf(rename).setText("Night")
    rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idleUntil()
    assertEquals("Night", rowsOf(list)[0].titleText())

    // Tag the bookmark: select it, then the tag action, then check the tag.
    rowsOf(list).last().performLongClick()
    idleUntil()
    findText(index.window.decorView, index.getString(R.string.quran_tag_bookmark))!!.performClick()
    idleUntil()
    val tagDialog = latestDialog()
    // Checks the first entry of the tag dialog's list, which is the only tag, "Night".
    shadowOf(tagDialog.listView).performItemClick(0)
    tagDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idleUntil()
    val rows = rowsOf(list)
    // With the one bookmark now tagged, the "not tagged" heading goes away, leaving the tag
    // heading and its bookmark.
    assertEquals(2, rows.size)
    assertEquals("Night", rows[0].titleText())
    // A tag heading shows in its pageNumber field how many bookmarks carry the tag, here "1".
    assertEquals("1", rows[0].findViewById<TextView>(R.id.pageNumber).text)
    // The bookmark row lists its tags as child views of TagsViewGroup; the first child holds the
    // tag's name.
    val marks = rows[1].findViewById<TagsViewGroup>(R.id.tags)
    assertEquals("Night", (marks.getChildAt(0) as TextView).text)
  }

  @Test
  fun severalBookmarksAreTaggedAndDeletedTogether() {
    val model = bookmarkModel()
    model.togglePageBookmark(50)
    model.togglePageBookmark(51)
    val tag = model.addTag("Study")
    val (index, list) = openBookmarksTab()
    // Only CardView rows are long-clicked, so the tag heading is left out of the selection and
    // only the two bookmarks are chosen.
    fun selectAll() = rowsOf(list).filter { it is CardView }.forEach { it.performLongClick() }
    // Finds a multi-select action anywhere in the window by its string, clicks it and lets queued
    // work run.
    fun action(name: Int) {
      findText(index.window.decorView, index.getString(name))!!.performClick()
      idleUntil()
    }

    selectAll()
    action(R.string.quran_tag_bookmark)
    val dialog = latestDialog()
    shadowOf(dialog.listView).performItemClick(0)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idleUntil()
    // Both bookmarks end up with exactly the one tag, in a list equal to listOf(tag).
    assertTrue(model.bookmarks.all { it.tags == listOf(tag) })
    // The "Study" heading now counts the two tagged bookmarks.
    assertEquals("2", rowsOf(list)[0].findViewById<TextView>(R.id.pageNumber).text)

    selectAll()
    action(R.string.quran_delete_bookmarks)
    // Deletion is asserted straight after the action, with no confirming dialog between.
    assertTrue(model.bookmarks.isEmpty())
    val empty = findText(index.window.decorView, index.getString(R.string.quran_no_bookmarks))!!
    assertEquals(View.VISIBLE, empty.visibility)
    // The tag heading stays in the list after all its bookmarks are gone, next to the visible "no
    // bookmarks" message.
    assertEquals(listOf("Study"), rowsOf(list).map { it.titleText() })
  }
}
