/*
 * Seeds audio files and timing databases on disk, opens QuranActivity, and waits until the stored
 * audio revision reaches 2 from the updates feed that the test server provides. The assertions
 * show what that update removes: a listed gapless sura file, a verse file, and a timing database
 * older than version 2. A different sura file and a database already at version 2 are kept.
 */
package com.telralia.qibla.compass.quran

import alronia.AlroniaDataSource
import alronia.AlroniaPageProvider
import android.database.sqlite.SQLiteDatabase
import com.garvalix.data.core.QuranInfo
import com.telralia.qibla.compass.ui.QuranActivity
import com.telralia.qibla.compass.util.AudioUtils
import com.telralia.qibla.compass.util.QuranFileUtils
import com.telralia.qibla.compass.util.QuranSettings
import com.telralia.qibla.compass.util.UrlUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The audio updates feed, checked when the Quran index opens. */
@RunWith(RobolectricTestRunner::class)
class QuranAudioUpdateTest {
  @get:Rule
  val support = QuranAudioTestSupport()

  @Test
  fun changedFilesAndOlderTimingDatabasesAreDeleted() {
    // AudioUtils is built directly from the same data source and file locations that the app uses,
    // so the paths match.
    val audio = AudioUtils(QuranInfo(AlroniaDataSource()),
        QuranFileUtils(support.app, AlroniaPageProvider(), null, UrlUtil()))
    val changed = audio.getAudioFile("afasy_gapless", true, 1, 1)
    val kept = audio.getAudioFile("afasy_gapless", true, 2, 1)
    val verse = audio.getAudioFile("afasy", false, 1, 3)
    listOf(changed, kept, verse).forEach { it.parentFile!!.mkdirs(); it.writeText("old") }
    val database = audio.getDatabaseFile("afasy_gapless", "afasy_gapless.db")
    // Version 1 is below the version the update requires, so this database must be deleted.
    SQLiteDatabase.openOrCreateDatabase(database, null).use { it.version = 1 }
    val current = audio.getDatabaseFile("husary_gapless", "husary_gapless.db")
    current.parentFile!!.mkdirs()
    // This database is already at version 2 and must survive the update.
    SQLiteDatabase.openOrCreateDatabase(current, null).use { it.version = 2 }

    Robolectric.buildActivity(QuranActivity::class.java).setup()
    // The update only finishes once the revision is saved, so every file check waits for that.
    support.waitFor("the update") { QuranSettings(support.app).currentAudioRevision == 2 }
    assertFalse(changed.exists())
    assertFalse(verse.exists())
    assertFalse(database.exists())
    assertTrue(kept.exists())
    assertTrue(current.exists())
  }
}
