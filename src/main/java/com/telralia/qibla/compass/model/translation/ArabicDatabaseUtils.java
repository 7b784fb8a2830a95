package com.telralia.qibla.compass.model.translation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.util.QuranFileUtils;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads verse text from the Arabic database when it has been downloaded.
 */
@Singleton
public class ArabicDatabaseUtils {
  public static final String DATABASE_NAME = "quran.ar.db";
  private final Context context;
  private final QuranInfo quranInfo;
  private final QuranFileUtils quranFileUtils;

  @Inject
  public ArabicDatabaseUtils(Context context, QuranInfo quranInfo, QuranFileUtils quranFileUtils) {
    this.context = context;
    this.quranInfo = quranInfo;
    this.quranFileUtils = quranFileUtils;
  }

  /** The verse's Arabic text, or null when the database is not on the device. */
  public String getVerseText(int sura, int ayah) {
    File file = new File(quranFileUtils.getQuranDatabaseDirectory(), DATABASE_NAME);
    if (!file.isFile()) {
      return null;
    }
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.query("verses", new String[] {"text"}, "sura = ? AND ayah = ?",
            new String[] {String.valueOf(sura), String.valueOf(ayah)}, null, null, null)) {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  /** Start of a quarter's first verse, for the juz list; null without the database. */
  public String getQuarterText(int quarter) {
    int[] start = quranInfo.getQuarterByIndex(quarter);
    return getVerseText(start[0], start[1]);
  }
}
