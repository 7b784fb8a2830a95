/*
 * Tests the bookmark backup. Tags, bookmarks and a recent page are exported from the settings
 * screen and shared through FileProvider. The file is then opened with the app and imported back
 * after a confirmation dialog. A second test checks that text which is not a backup is reported
 * and closes the activity, and that cancelling leaves the bookmarks untouched. Both tests work on
 * the app's shared bookmark model and compare its bookmarkData before and after.
 */
package com.telralia.qibla.compass.quran

import alronia.AlroniaDataSource
import com.garvalix.data.core.QuranInfo
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telralia.qibla.compass.QuranImportActivity
import com.telralia.qibla.compass.R
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.ui.QuranSettingsActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Bookmark backup: export and share from the settings, import of a file opened with the app. */
@RunWith(RobolectricTestRunner::class)
class QuranBackupTest {
  /**
   * Koin is stopped after each test, so the next application starts its own context.
   */
  @After
  fun tearDown() = org.koin.core.context.stopKoin()

  /** FileProvider keeps each authority's roots in a static map, but each test has its own folders. */
  @Before
  fun forgetSharedRoots() {
    // The field is cleared through reflection because it is private and static.
    val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
    cache.isAccessible = true
    (cache.get(null) as MutableMap<*, *>).clear()
  }

  private val app get() = RuntimeEnvironment.getApplication()

  /**
   * First checks that the manifest routes a JSON view intent to QuranImportActivity, then launches
   * that activity explicitly with the same data.
   */
  private fun openWithApp(uri: Uri): QuranImportActivity {
    val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/json")
    val handlers = app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name }
    assertTrue(handlers.contains(QuranImportActivity::class.java.name))
    return Robolectric.buildActivity(QuranImportActivity::class.java,
        view.setClassName(app, QuranImportActivity::class.java.name)).setup().get()
  }

  @Test
  fun exportedBackupIsSharedAndImportedBackAfterAsking() {
    val model = bookmarkModel()
    val tag = model.addTag("Night")
    model.togglePageBookmark(50)
    val versePage = QuranInfo(AlroniaDataSource()).getPageFromSuraAyah(2, 255)
    model.tagBookmark(model.addAyahBookmark(2, 255, versePage), tag)
    val index = Robolectric.buildActivity(QuranActivity::class.java).setup().get()
    index.recentPageModel.updateLatestPage(7)
    // This snapshot is the state that the import must restore exactly.
    val exported = model.bookmarkData

    val settings = Robolectric.buildActivity(QuranSettingsActivity::class.java).setup().get()
    // With the default condition, idleUntil runs a single idle pass.
    idleUntil()
    findText(settings.window.decorView, settings.getString(R.string.quran_export_bookmarks))!!.performClick()
    val chooser = shadowOf(settings).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND, share.action)
    assertEquals("application/json", share.type)
    val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    // The shared uri uses the package name plus ".provider" as its authority.
    assertEquals(app.packageName + ".provider", uri.authority)
    // The shared file (read from its place: Robolectric's file descriptors need a JVM opening).
    val file = File(app.getExternalFilesDir(null), "backup/" + uri.lastPathSegment)
    val json = file.readText()
    // The tag id comes first in the JSON, which confirms the export kept the tag created above.
    assertTrue(json, json.startsWith("{\"tags\":[{\"id\":$tag,\"name\":\"Night\"}],\"bookmarks\":["))
    assertTrue(json, json.contains("\"recentPages\":[{\"page\":7,"))

    // Changing the bookmarks after the export makes the import visibly replace them.
    model.togglePageBookmark(50)
    model.addTag("Other")
    openWithApp(Uri.fromFile(file))
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    // The message's counts come from the backup file and from the bookmarks currently held.
    assertEquals(app.getString(R.string.quran_import_confirm, 1, 2, 2, 1),
        dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idleUntil()
    // Confirming replaces the current data with the exported snapshot.
    assertEquals(exported, model.bookmarkData)
  }

  @Test
  fun fileThatIsNotABackupIsReportedAndCancelKeepsBookmarks() {
    val model = bookmarkModel()
    model.togglePageBookmark(50)
    // Both texts are rejected: the first is not JSON, and the second is a JSON array rather than
    // an object.
    for (text in listOf("not a backup", "[1, 2]")) {
      val file = File(app.cacheDir, "other.json").apply { writeText(text) }
      // Resetting before each round lets assertNull prove that this file opened no dialog.
      ShadowDialog.reset()
      val activity = openWithApp(Uri.fromFile(file))
      assertEquals(app.getString(R.string.quran_import_failed), ShadowToast.getTextOfLatestToast())
      assertNull(ShadowDialog.getLatestDialog())
      assertTrue(activity.isFinishing)
    }

    val saved = model.bookmarkData
    val backup = File(app.cacheDir, "backup.json")
    // A file holding only a bookmarks array is still accepted far enough to show the confirmation
    // dialog.
    backup.writeText("{\"bookmarks\":[{\"id\":9,\"page\":3}]}")
    val activity = openWithApp(Uri.fromFile(backup))
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    idleUntil()
    // Cancelling leaves the model unchanged and still finishes the activity.
    assertEquals(saved, model.bookmarkData)
    assertTrue(activity.isFinishing)
  }
}
