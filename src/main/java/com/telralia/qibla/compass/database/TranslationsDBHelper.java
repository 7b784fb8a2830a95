/*
 * Opens translations.db at schema version 1. The first time the file is created, it builds the
 * translations table, so callers get a ready table through the usual readable or writable database
 * calls.
 */
package com.telralia.qibla.compass.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the list of translations the user has downloaded.
 */
@Singleton
class TranslationsDBHelper extends SQLiteOpenHelper {
  static final String DB_NAME = "translations.db";
  static final String TABLE = "translations";

  @Inject
  TranslationsDBHelper(Context context) {
    // The application context keeps this singleton from holding on to an Activity. Null selects
    // the default cursor factory.
    super(context.getApplicationContext(), DB_NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Rows inserted without version get 0, and rows without display_order get -1. Inserts missing
    // name or filename fail.
    db.execSQL("CREATE TABLE translations(id INTEGER PRIMARY KEY, name TEXT NOT NULL,"
        + " translator TEXT, translator_foreign TEXT, filename TEXT NOT NULL, url TEXT,"
        + " language_code TEXT, version INTEGER NOT NULL DEFAULT 0,"
        + " display_order INTEGER NOT NULL DEFAULT -1)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
