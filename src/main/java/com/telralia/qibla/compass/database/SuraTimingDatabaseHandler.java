package com.telralia.qibla.compass.database;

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
}
