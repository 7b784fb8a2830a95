package com.telralia.qibla.compass.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.util.QuranFileUtils;

import javax.inject.Inject;

/**
 * Search suggestions: sura names matching the query, each with its number. Read-only.
 */
public class QuranDataProvider extends ContentProvider {
  @Inject QuranDisplayData quranDisplayData;
  @Inject TranslationsDBAdapter translationsDBAdapter;
  @Inject QuranFileUtils quranFileUtils;

  @Override
  public boolean onCreate() {
    return true;
  }

  private void ensureInjected() {
    if (quranDisplayData == null) {
      ((App) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    ensureInjected();
    String query = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : uri.getLastPathSegment();
    MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "suggest_text_1", "suggest_intent_data"});
    if (query == null) {
      return cursor;
    }
    String needle = query.trim().toLowerCase(java.util.Locale.ROOT);
    for (int sura = 1; sura <= com.garvalix.data.core.QuranInfo.NUMBER_OF_SURAS; sura++) {
      String name = quranDisplayData.getSuraName(sura, false);
      if (!needle.isEmpty() && name.toLowerCase(java.util.Locale.ROOT).contains(needle)) {
        cursor.addRow(new Object[] {sura, name, String.valueOf(sura)});
      }
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    return "vnd.android.cursor.dir/vnd.quran.sura";
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }
}
