package com.telralia.qibla.compass.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.telralia.qibla.compass.util.QuranFileUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * Opens the ayah-info database (glyph positions on the page images) for one image width, when it
 * has been downloaded.
 */
public class AyahInfoDatabaseProvider {
  private final Context context;
  private final String widthParameter;
  private final QuranFileUtils quranFileUtils;
  private SQLiteDatabase database;

  @Inject
  public AyahInfoDatabaseProvider(Context context, String widthParameter,
      QuranFileUtils quranFileUtils) {
    this.context = context;
    this.widthParameter = widthParameter;
    this.quranFileUtils = quranFileUtils;
  }

  public File getDatabaseFile() {
    return quranFileUtils.getAyahInfoFile(widthParameter);
  }

  /** The open database, or null when it is not on the device. */
  public synchronized SQLiteDatabase getAyahInfoDatabase() {
    if (database == null) {
      File file = getDatabaseFile();
      if (file.isFile()) {
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
      }
    }
    return database;
  }

  public String getWidthParameter() {
    return widthParameter;
  }
}
