/*
 * Reads a range of verse texts from a translation database file in the Quran database directory.
 * The requested verse numbers first pass through AyahMapper, then a read-only SQLite query returns
 * the texts ordered by verse. A missing file and a query failure both yield an empty list.
 */
package com.telralia.qibla.compass.model.translation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvalix.data.pageinfo.mapper.AyahMapper;
import com.telralia.qibla.compass.util.QuranFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads verse texts from a downloaded translation database.
 */
public class TranslationModel {
  private final Context appContext;
  private final QuranFileUtils quranFileUtils;
  private final AyahMapper ayahMapper;

  @Inject
  public TranslationModel(Context appContext, QuranFileUtils quranFileUtils, AyahMapper ayahMapper) {
    this.appContext = appContext;
    this.quranFileUtils = quranFileUtils;
    this.ayahMapper = ayahMapper;
  }

  /** Texts of the verses sura:fromAyah..toAyah; empty when the database is missing. */
  public List<String> getVerses(String databaseFile, int sura, int fromAyah, int toAyah) {
    List<String> texts = new ArrayList<>();
    File file = new File(quranFileUtils.getQuranDatabaseDirectory(), databaseFile);
    if (!file.isFile()) {
      return texts;
    }
    // Only the verse numbers are mapped; the sura goes into the query unmapped.
    int from = ayahMapper.mapToTranslation(sura, fromAyah);
    int to = ayahMapper.mapToTranslation(sura, toAyah);
    // try-with-resources closes the cursor and then the database, even when the query throws.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.query("verses", new String[] {"text"}, "sura = ? AND ayah >= ? AND ayah <= ?",
            new String[] {String.valueOf(sura), String.valueOf(from), String.valueOf(to)},
            null, null, "ayah")) {
      while (cursor.moveToNext()) {
        texts.add(cursor.getString(0));
      }
    } catch (RuntimeException e) {
      // Rows read before a failure are dropped, so a failure returns nothing rather than a partial
      // range.
      texts.clear();
    }
    return texts;
  }
}
