package com.telralia.qibla.compass.model.quran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;

import com.garvalix.data.model.SuraAyah;
import com.telralia.qibla.compass.data.AyahInfoDatabaseProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Where each verse's glyphs sit on a page image, from the ayah-info database.
 */
public class CoordinatesModel {
  private final AyahInfoDatabaseProvider ayahInfoDatabaseProvider;

  @Inject
  public CoordinatesModel(AyahInfoDatabaseProvider ayahInfoDatabaseProvider) {
    this.ayahInfoDatabaseProvider = ayahInfoDatabaseProvider;
  }

  /** The glyph boxes of one verse on a page; empty when the database is missing. */
  public List<RectF> getVerseBounds(int page, int sura, int ayah) {
    List<RectF> bounds = new ArrayList<>();
    SQLiteDatabase db = ayahInfoDatabaseProvider.getAyahInfoDatabase();
    if (db == null) {
      return bounds;
    }
    try (Cursor cursor = db.query("glyphs", new String[] {"min_x", "min_y", "max_x", "max_y"},
        "page_number = ? AND sura_number = ? AND ayah_number = ?",
        new String[] {String.valueOf(page), String.valueOf(sura), String.valueOf(ayah)},
        null, null, "glyph_id")) {
      while (cursor.moveToNext()) {
        bounds.add(new RectF(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3)));
      }
    }
    return bounds;
  }

  /** The verse whose glyph box holds the point (page image pixels), or null. */
  public SuraAyah getVerseAt(int page, float x, float y) {
    SQLiteDatabase db = ayahInfoDatabaseProvider.getAyahInfoDatabase();
    if (db == null) {
      return null;
    }
    try (Cursor cursor = db.query("glyphs", new String[] {"sura_number", "ayah_number"},
        "page_number = ? AND min_x <= ? AND max_x >= ? AND min_y <= ? AND max_y >= ?",
        new String[] {String.valueOf(page), String.valueOf(x), String.valueOf(x), String.valueOf(y),
            String.valueOf(y)}, null, null, "glyph_id", "1")) {
      return cursor.moveToFirst() ? new SuraAyah(cursor.getInt(0), cursor.getInt(1)) : null;
    }
  }
}
