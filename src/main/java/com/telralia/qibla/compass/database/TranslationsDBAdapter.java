/*
 * Keeps the table of saved translations through TranslationsDBHelper. Rows are read back as
 * Translation objects ordered by display_order and then id, the Arabic database's row is left out
 * of listings, and writes go through insert-or-replace. Translation files are found under
 * QuranFileUtils's database directory.
 */
package com.telralia.qibla.compass.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telralia.qibla.compass.dao.translation.Translation;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes the downloaded-translations list. Values go in as parameters.
 */
@Singleton
public class TranslationsDBAdapter {
  private final Context context;
  private final TranslationsDBHelper helper;
  private final QuranFileUtils quranFileUtils;

  @Inject
  TranslationsDBAdapter(Context context, TranslationsDBHelper helper,
      QuranFileUtils quranFileUtils) {
    this.context = context;
    this.helper = helper;
    this.quranFileUtils = quranFileUtils;
  }

  /** File names of the translations saved, in display order. */
  public List<String> getTranslationFileNames() {
    List<String> names = new ArrayList<>();
    // Built from getSavedTranslations, so it has the same order and also leaves out the Arabic
    // database.
    for (Translation translation : getSavedTranslations()) {
      names.add(translation.getFileName());
    }
    return names;
  }

  /** The translations saved (not the Arabic text), in display order. */
  public List<Translation> getSavedTranslations() {
    List<Translation> translations = new ArrayList<>();
    // filename <> ? excludes the Arabic text row by its file name; ties in display_order fall back
    // to id.
    try (Cursor cursor = helper.getReadableDatabase().query(TranslationsDBHelper.TABLE,
        new String[] {"id", "version", "name", "filename", "url", "language_code", "translator",
            "translator_foreign", "display_order"}, "filename <> ?",
        new String[] {ArabicDatabaseUtils.DATABASE_NAME}, null, null, "display_order, id")) {
      while (cursor.moveToNext()) {
        // The one stored version fills both minimumVersion and currentVersion, and downloadType
        // and saveTo are the fixed values sqlite and databases.
        translations.add(new Translation(cursor.getInt(0), cursor.getInt(1), cursor.getInt(1),
            cursor.getString(2), "sqlite", cursor.getString(3), cursor.getString(4), "databases",
            cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getInt(8)));
      }
    }
    return translations;
  }

  /** The saved version of a translation, or 0 if it is not saved. */
  public int getVersion(int id) {
    try (Cursor cursor = helper.getReadableDatabase().query(TranslationsDBHelper.TABLE,
        new String[] {"version"}, "id = ?", new String[] {String.valueOf(id)},
        null, null, null)) {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    }
  }

  public void writeTranslation(Translation translation, int version) {
    ContentValues values = new ContentValues();
    values.put("id", translation.getId());
    values.put("name", translation.getDisplayName());
    values.put("translator", translation.getTranslator());
    values.put("translator_foreign", translation.getTranslatorNameLocalized());
    values.put("filename", translation.getFileName());
    values.put("url", translation.getFileUrl());
    values.put("language_code", translation.getLanguageCode());
    // The version argument is stored, not the translation's own version fields.
    values.put("version", version);
    values.put("display_order", translation.getDisplayOrder());
    // With CONFLICT_REPLACE, a row that clashes with a uniqueness constraint of the table is
    // deleted and this one inserted, so saving an update does not fail on conflict.
    helper.getWritableDatabase().insertWithOnConflict(TranslationsDBHelper.TABLE, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  public void deleteTranslation(int id) {
    // Removes only the database row; the translation's file on disk is not touched here.
    helper.getWritableDatabase().delete(TranslationsDBHelper.TABLE, "id = ?",
        new String[] {String.valueOf(id)});
  }

  /**
   * Resolves the name against the same directory the search provider opens translation files from;
   * the file may not exist.
   */
  public File getTranslationFile(String fileName) {
    return new File(quranFileUtils.getQuranDatabaseDirectory(), fileName);
  }

  Context getContext() {
    return context;
  }
}
