/*
 * Tests jumping to a page or verse from the index, opening a verse link and picking the page type
 * in settings, using the shared setup from QuranServerTest. The jump tests go through jumpDialog,
 * which opens the index's menu popup, chooses jump and waits for the JumpFragment's dialog to
 * show. The started PagerActivity intent is then checked for its "page" and "highlightAyah"
 * extras. The link test asks the package manager which activities handle the link before running
 * the forwarder. The settings test follows the page type entry into PageSelectActivity and checks
 * the preview card and the type that gets stored.
 */
package com.telralia.qibla.compass.quran

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import alronia.AlroniaDataSource
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.QuranForwarderActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.pageselect.PageSelectActivity
import com.telralia.qibla.compass.ui.PagerActivity
import com.telralia.qibla.compass.ui.ProgressDialog
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.ui.QuranSettingsActivity
import com.telralia.qibla.compass.ui.fragment.JumpFragment
import com.telralia.qibla.compass.util.QuranSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Jump by page or verse, the verse link, and the page type in the settings. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuranJumpTest : QuranServerTest() {

  /**
   * Opens the menu popup, taps its jump entry and waits until the fragment tagged "jump" has a
   * showing dialog; returns the fragment and that dialog.
   */
  private fun jumpDialog(index: QuranActivity): Pair<JumpFragment, AlertDialog> {
    index.findViewById<View>(R.id.quran_menu).performClick()
    shadowOf(app()).latestPopupWindow.contentView.findViewById<View>(R.id.txt_jump).performClick()
    // The comparison with true turns a missing fragment or dialog into false rather than an
    // exception.
    waitUntil { index.supportFragmentManager.findFragmentByTag("jump")?.let { (it as JumpFragment).dialog?.isShowing } == true }
    val fragment = index.supportFragmentManager.findFragmentByTag("jump") as JumpFragment
    return fragment to fragment.dialog as AlertDialog
  }

  @Test
  fun jumpBySuraAndVerseClampsAndMarksTheVerse() {
    val index = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
    val (fragment, dialog) = jumpDialog(index)
    dialog.findViewById<EditText>(R.id.quran_jump_sura)!!.setText("2")
    dialog.findViewById<EditText>(R.id.quran_jump_ayah)!!.setText("300")
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    var started: Intent? = null
    // Captures the intent inside the condition because nextStartedActivity hands each one out only
    // once.
    waitUntil(15000) { shadowOf(index).nextStartedActivity?.also { started = it } != null }
    assertEquals(PagerActivity::class.java.name, started!!.component!!.className)
    // Sura 2 has 286 verses: verse 300 is taken as the last one.
    assertEquals(286, started!!.getIntExtra("highlightAyah", -1))
    // The page is worked out from the clamped verse, 2:286, not from the 300 that was typed.
    assertEquals(fragment.quranInfo.getPageFromSuraAyah(2, 286), started!!.getIntExtra("page", -1))
  }

  @Test
  fun pageOutOfRangeOpensNothing() {
    val index = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
    val (_, dialog) = jumpDialog(index)
    // Page 605 is one past the last page, 604.
    dialog.findViewById<EditText>(R.id.quran_jump_input)!!.setText("605")
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    // Nothing opens, so no ProgressDialog is showing.
    assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing })
  }

  @Test
  fun verseLinkOpensItsPage() {
    val link = Intent(Intent.ACTION_VIEW, Uri.parse("quran://open/3/7"))
    val handlers = app().packageManager.queryIntentActivities(link, 0)
    assertTrue(handlers.any { it.activityInfo.name == QuranForwarderActivity::class.java.name })
    val forwarder = Robolectric.buildActivity(QuranForwarderActivity::class.java, link).setup().get()
    val started = shadowOf(forwarder).nextStartedActivity
    assertEquals(PagerActivity::class.java.name, started.component!!.className)
    // The path's "3/7" becomes the page holding 3:7, with verse 7 to be highlighted.
    assertEquals(QuranInfo(AlroniaDataSource()).getPageFromSuraAyah(3, 7), started.getIntExtra("page", -1))
    assertEquals(7, started.getIntExtra("highlightAyah", -1))
    assertTrue(forwarder.isFinishing)
  }

  @Test
  fun pageTypeIsChosenWithItsPreview() {
    val settings = Robolectric.buildActivity(QuranSettingsActivity::class.java).setup().get()
    val title = settings.getString(R.string.alronia_title)
    // Finds the settings entry by its displayed title, through the extension at the end of this
    // file.
    val item = settings.window.decorView.findViewsWithText(title)
    assertTrue(item.isNotEmpty())
    item[0].performClick()
    val started = shadowOf(settings).nextStartedActivity
    assertEquals(PageSelectActivity::class.java.name, started.component!!.className)
    val select = Robolectric.buildActivity(PageSelectActivity::class.java, started).setup().get()
    // The preview card is taken as the parent of its fab, and its title and description are read
    // from within it.
    val card = select.findViewById<View>(R.id.fab).parent as View
    assertEquals(title, card.findViewById<TextView>(R.id.title).text.toString())
    assertEquals(select.getString(R.string.alronia_description), card.findViewById<TextView>(R.id.description).text.toString())
    // The preview loads in the background; the hidden progress bar means loading has ended, and
    // the image must then be set.
    waitUntil(30000) { card.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
    assertNotNull(card.findViewById<android.widget.ImageView>(R.id.preview).drawable)
    card.findViewById<View>(R.id.fab).performClick()
    // Clicking the fab stores the chosen type's key in QuranSettings and closes the screen.
    assertEquals("alronia", QuranSettings(select).pageType)
    assertTrue(select.isFinishing)
  }
}

/**
 * The single-argument overload fills a new list through the platform's three-argument
 * findViewsWithText in text-matching mode and returns it.
 */
private fun View.findViewsWithText(text: String): List<View> =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
