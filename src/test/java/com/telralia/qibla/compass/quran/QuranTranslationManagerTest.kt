/*
 * Drives the translations screen under Robolectric against the data server that the fixture rule
 * starts before each test and stops after it. The helpers read the screen's ListView through its
 * adapter, whose items are TranslationRowData rows with headings such as "Downloaded" among them
 * as separator rows, and they click a row by its shown name. The tests take the English file
 * through download, a newer published version and removal, show the screen once the server stops
 * answering, and check the presenter's upgrade mark without the screen. Each change is awaited
 * with waitFor, since the list changes only after a fetch or download finishes.
 */
package com.telralia.qibla.compass.quran

import android.app.AlertDialog
import android.content.Intent
import android.widget.ListView
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.dao.translation.TranslationRowData
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.ENGLISH
import com.telralia.qibla.compass.quran.QuranTranslationFixture.Companion.waitFor
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.TranslationManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The translations screen, reached from the reader's menu, against the data server. */
@RunWith(RobolectricTestRunner::class)
class QuranTranslationManagerTest {
  @get:Rule
  val fixture = QuranTranslationFixture()

  /**
   * Takes the first child of the activity's content frame, so the screen's root view must be the
   * ListView. Each call builds a new activity, which is how the tests see a changed server.
   */
  private fun open(intent: Intent): ListView {
    val activity = Robolectric.buildActivity(TranslationManagerActivity::class.java, intent).setup().get()
    return activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
  }

  private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it) as TranslationRowData }

  private fun names(list: ListView) = rows(list).map { it.name() }

  /**
   * The position is the row's index in the adapter with headings counted, e.g. 3 for "English" in
   * the first list below: Downloaded 0, Available 1, Arabic text 2, English 3.
   */
  private fun click(list: ListView, name: String) {
    list.performItemClick(null, names(list).indexOf(name), 0)
  }

  @Test
  fun downloadUpdateAndRemove() {
    val reader = Robolectric.buildActivity(PagerActivity::class.java, Intent().putExtra("page", 2)).setup().get()
    shadowOf(reader).clickMenuItem(R.id.quran_menu_translations)
    val intent = shadowOf(reader).nextStartedActivity
    assertEquals(TranslationManagerActivity::class.java.name, intent.component!!.className)

    var list = open(intent)
    // Five rows: the two headings and the three files the server offers, none downloaded yet.
    waitFor { names(list).size == 5 }
    assertEquals(listOf("Downloaded", "Available", "Arabic text", "English", "Français"), names(list))
    assertTrue(rows(list)[0].isSeparator())

    click(list, "English")
    // Downloading moves English under the "Downloaded" heading, at index 1.
    waitFor { names(list) == listOf("Downloaded", "English", "Available", "Arabic text", "Français") }
    assertFalse(rows(list)[1].needsUpgrade())

    // The screen is opened again so that it reads the server once more and marks the saved English
    // file for upgrade.
    fixture.route.publish(ENGLISH)
    list = open(intent)
    waitFor { names(list).size == 5 && rows(list)[1].needsUpgrade() }
    click(list, "English")
    val update = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    // The dialog for an outdated file offers two choices; the first fetches the new version, which
    // clears the mark.
    assertEquals(2, update.listView.adapter.count)
    shadowOf(update).clickOnItem(0)
    waitFor { names(list)[1] == "English" && !rows(list)[1].needsUpgrade() }

    // For an up-to-date file the first dialog choice removes it, which puts the list back in its
    // first order.
    click(list, "English")
    shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(0)
    waitFor { names(list) == listOf("Downloaded", "Available", "Arabic text", "English", "Français") }
  }

  @Test
  fun serverNotAnsweringIsReportedAndTheKeptListShown() {
    var list = open(Intent())
    waitFor { names(list).size == 5 }
    assertEquals(null, ShadowToast.getTextOfLatestToast())

    // The first opening, with the server up, gave the screen its list; after the server stops, the
    // next screen shows the no-server toast and still five rows, from the list it kept.
    fixture.stopServer()
    list = open(Intent())
    waitFor { ShadowToast.getTextOfLatestToast() != null }
    assertEquals(list.context.getString(R.string.quran_translations_no_server), ShadowToast.getTextOfLatestToast())
    waitFor { names(list).size == 5 }
  }

  @Test
  fun updateMarkOnlyWhereTheSavedVersionIsOlder() {
    val presenter = fixture.presenter()
    var english = presenter.translationList.first { it.fileName == ENGLISH }
    // A file that is not yet downloaded is not marked for upgrade.
    assertFalse(presenter.needsUpgrade(english))
    presenter.downloadTranslation(english)
    assertFalse(presenter.needsUpgrade(english))

    fixture.route.publish(ENGLISH)
    // The row is looked up again after publishing: the object read before still carries the old
    // version, and only the fresh one shows currentVersion 2 against the older saved version.
    english = presenter.translationList.first { it.fileName == ENGLISH }
    assertEquals(2, english.currentVersion)
    assertTrue(presenter.needsUpgrade(english))
    presenter.downloadTranslation(english)
    assertFalse(presenter.needsUpgrade(english))
  }
}
