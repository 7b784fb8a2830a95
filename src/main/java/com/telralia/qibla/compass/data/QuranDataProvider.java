/*
 * Answers content queries in two ways. SEARCH_URI runs a LIKE query over the verses table of the
 * Arabic search database and of each saved translation from TranslationsDBAdapter, then merges the
 * rows. Any other URI gets sura suggestions matched against QuranDisplayData's transliterated
 * names. Injection happens on the first query, not in onCreate.
 */
package com.telralia.qibla.compass.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.telralia.qibla.compass.App;
import com.telralia.qibla.compass.BuildConfig;
import com.telralia.qibla.compass.dao.translation.Translation;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.util.QuranFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Search suggestions: sura names matching the query, each with its number. Under SEARCH_URI, the
 * verses whose text holds the query, in the Arabic text and each downloaded translation. Read-only.
 */
public class QuranDataProvider extends ContentProvider {
  /**
   * Built from the application id, so it differs per build variant and must match the provider's
   * manifest declaration.
   */
  public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".data.QuranDataProvider";
  public static final Uri SUGGEST_URI = Uri.parse("content://" + AUTHORITY + "/search_suggest_query");
  public static final Uri SEARCH_URI = Uri.parse("content://" + AUTHORITY + "/quran/search");

  @Inject QuranDisplayData quranDisplayData;
  @Inject TranslationsDBAdapter translationsDBAdapter;
  @Inject QuranFileUtils quranFileUtils;

  @Override
  public boolean onCreate() {
    return true;
  }

  /**
   * A null quranDisplayData marks an uninjected instance; all three fields are set together.
   */
  private void ensureInjected() {
    if (quranDisplayData == null) {
      ((App) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    ensureInjected();
    // The first selection argument wins; otherwise the URI's last segment is the query, so
    // .../search_suggest_query/baq gives baq.
    String query = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : uri.getLastPathSegment();
    if (SEARCH_URI.getPath().equals(uri.getPath())) {
      return search(query);
    }
    // These are the column names the platform search framework reads for suggestion text and
    // intent data.
    MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "suggest_text_1", "suggest_intent_data"});
    if (query == null) {
      return cursor;
    }
    // Names are lowercased the same way below, so matching ignores case; a blank query leaves
    // needle empty and adds no row.
    String needle = query.trim().toLowerCase(java.util.Locale.ROOT);
    for (int sura = 1; sura <= com.garvalix.data.core.QuranInfo.NUMBER_OF_SURAS; sura++) {
      String name = quranDisplayData.getSuraName(sura, false);
      // A sura matches on a name substring or an exact number, so '2' adds sura 2 but '02' does
      // not match it by number.
      if (!needle.isEmpty() && (name.toLowerCase(java.util.Locale.ROOT).contains(needle)
          || String.valueOf(sura).equals(needle))) {
        cursor.addRow(new Object[] {sura, name, String.valueOf(sura)});
      }
    }
    return cursor;
  }

  /** Rows sura, ayah, text and source (the translation's name; null for the Arabic text). */
  private Cursor search(String query) {
    // A null or blank query returns this empty cursor without opening any database.
    MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "sura", "ayah", "text", "source"});
    if (query == null || query.trim().isEmpty()) {
      return cursor;
    }
    List<String[]> databases = new ArrayList<>();
    if (quranFileUtils.hasArabicSearchDatabase()) {
      // Arabic rows come first, with a null source that tells them apart from translation rows.
      databases.add(new String[] {ArabicDatabaseUtils.DATABASE_NAME, null});
    }
    for (Translation translation : translationsDBAdapter.getSavedTranslations()) {
      databases.add(new String[] {translation.getFileName(), translation.getDisplayName()});
    }
    // Counts across every database, so _id stays unique in the merged cursor.
    int id = 0;
    for (String[] database : databases) {
      File file = new File(quranFileUtils.getQuranDatabaseDirectory(), database[0]);
      // Each file is closed before the next one opens; sorting by sura and ayah holds within one
      // database, not across them.
      try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
          Cursor found = db.query("verses", new String[] {"sura", "ayah", "text"}, "text LIKE ?",
              new String[] {"%" + query.trim() + "%"}, null, null, "sura, ayah")) {
        while (found.moveToNext()) {
          cursor.addRow(new Object[] {id++, found.getInt(0), found.getInt(1), found.getString(2), database[1]});
        }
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
    // Writes are refused; all three mutators throw.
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
