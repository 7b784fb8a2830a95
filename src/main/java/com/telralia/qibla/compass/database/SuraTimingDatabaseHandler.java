package com.telralia.qibla.compass.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One gapless reciter's timing database (when each verse starts in a sura's file). One handler per
 * path.
 */
public class SuraTimingDatabaseHandler {
  private static final Map<String, SuraTimingDatabaseHandler> HANDLERS = new HashMap<>();

  private final String path;

  private SuraTimingDatabaseHandler(String path) {
    this.path = path;
  }

  public static synchronized SuraTimingDatabaseHandler getDatabaseHandler(String path) {
    SuraTimingDatabaseHandler handler = HANDLERS.get(path);
    if (handler == null) {
      handler = new SuraTimingDatabaseHandler(path);
      HANDLERS.put(path, handler);
    }
    return handler;
  }

  /** The database's user_version, or 0 when the file is missing or unreadable. */
  public int getVersion() {
    if (!new File(path).isFile()) {
      return 0;
    }
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
      return db.getVersion();
    } catch (RuntimeException e) {
      return 0;
    }
  }

  /**
   * When each verse of a sura starts in the sura's file, in milliseconds (index 0: verse 1), from
   * the table timings(sura, ayah, time); empty when the database can't be read.
   */
  public int[] getAyahTimings(int sura) {
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
         Cursor cursor = db.rawQuery("SELECT time FROM timings WHERE sura = ? ORDER BY ayah",
             new String[] { String.valueOf(sura) })) {
      int[] timings = new int[cursor.getCount()];
      for (int i = 0; cursor.moveToNext(); i++) {
        timings[i] = cursor.getInt(0);
      }
      return timings;
    } catch (RuntimeException e) {
      return new int[0];
    }
  }
}
