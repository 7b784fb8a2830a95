/*
 * Stores bookmarks, tags, the links between them and the last few pages read in bookmarks.db,
 * which the nested SQLiteOpenHelper creates. Reads return model objects sorted by added_date or
 * name, and each bookmark carries its tag ids from a second query. Multi-step writes (recording a
 * page, restoring a backup) run in a transaction, so a failure partway leaves the tables as they
 * were.
 */
package com.telralia.qibla.compass.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.data.model.bookmark.BookmarkData;
import com.garvalix.data.model.bookmark.RecentPage;
import com.garvalix.data.model.bookmark.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bookmarks, tags and recently read pages in a local SQLite database. Every value goes in as a
 * parameter.
 */
public class BookmarksDBAdapter {
  static final String DB_NAME = "bookmarks.db";
  private static final int DB_VERSION = 1;
  /**
   * The number of recent pages kept after each addRecentPage; the trim query binds this value as
   * its LIMIT.
   */
  private static final int MAX_RECENT_PAGES = 3;

  private final Helper helper;

  public BookmarksDBAdapter(Context context) {
    // The application context is stored, so an activity passed in is not held by the helper.
    helper = new Helper(context.getApplicationContext());
  }

  public List<RecentPage> getRecentPages() {
    List<RecentPage> pages = new ArrayList<>();
    // Newest first, so index 0 is the page read last.
    try (Cursor cursor = helper.getReadableDatabase().query("last_pages",
        new String[] {"page", "added_date"}, null, null, null, null, "added_date DESC")) {
      while (cursor.moveToNext()) {
        pages.add(new RecentPage(cursor.getInt(0), cursor.getLong(1)));
      }
    }
    return pages;
  }

  /** Records a page as just read; keeps the few latest. */
  public void addRecentPage(int page) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      // Deleting first lets a page read again move to the top instead of hitting the UNIQUE page
      // column.
      db.delete("last_pages", "page = ?", new String[] {String.valueOf(page)});
      ContentValues values = new ContentValues();
      values.put("page", page);
      values.put("added_date", System.currentTimeMillis());
      db.insert("last_pages", null, values);
      // Keeps the three newest rows: after pages 10, 20 and 30, reading 40 drops 10, while reading
      // 20 again leaves 10, 30 and 20.
      db.execSQL("DELETE FROM last_pages WHERE page NOT IN (SELECT page FROM last_pages"
          + " ORDER BY added_date DESC LIMIT ?)", new Object[] {MAX_RECENT_PAGES});
      // Without this mark, endTransaction rolls back the delete, the insert and the trim together.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public List<Bookmark> getBookmarks() {
    List<Bookmark> bookmarks = new ArrayList<>();
    SQLiteDatabase db = helper.getReadableDatabase();
    try (Cursor cursor = db.query("bookmarks",
        new String[] {"_id", "sura", "ayah", "page", "added_date"}, null, null, null, null,
        "added_date DESC")) {
      while (cursor.moveToNext()) {
        long id = cursor.getLong(0);
        // isNull is checked because getInt cannot return null, and page bookmarks store NULL sura
        // and ayah.
        Integer sura = cursor.isNull(1) ? null : cursor.getInt(1);
        Integer ayah = cursor.isNull(2) ? null : cursor.getInt(2);
        bookmarks.add(new Bookmark(id, sura, ayah, cursor.getInt(3), cursor.getLong(4),
            getTagIds(db, id), null));
      }
    }
    return bookmarks;
  }

  private List<Long> getTagIds(SQLiteDatabase db, long bookmarkId) {
    List<Long> ids = new ArrayList<>();
    try (Cursor cursor = db.query("bookmark_tag", new String[] {"tag_id"}, "bookmark_id = ?",
        new String[] {String.valueOf(bookmarkId)}, null, null, null)) {
      while (cursor.moveToNext()) {
        ids.add(cursor.getLong(0));
      }
    }
    // An untagged bookmark shares the immutable empty list, so callers must not add to a
    // bookmark's tag list.
    return ids.isEmpty() ? Collections.<Long>emptyList() : ids;
  }

  public List<Tag> getTags() {
    List<Tag> tags = new ArrayList<>();
    // Sorted by name in SQLite's default binary collation, so upper-case names sort before
    // lower-case ones.
    try (Cursor cursor = helper.getReadableDatabase().query("tags",
        new String[] {"_id", "name"}, null, null, null, null, "name")) {
      while (cursor.moveToNext()) {
        tags.add(new Tag(cursor.getLong(0), cursor.getString(1)));
      }
    }
    return tags;
  }

  /** Adds a bookmark (sura and ayah null for a page bookmark) and returns its id. */
  public long addBookmark(Integer sura, Integer ayah, int page) {
    ContentValues values = new ContentValues();
    // A null Integer is stored as SQL NULL, which getBookmarkId matches with IS NULL.
    values.put("sura", sura);
    values.put("ayah", ayah);
    values.put("page", page);
    values.put("added_date", System.currentTimeMillis());
    // insert returns the new row id, or -1 when the insert fails.
    return helper.getWritableDatabase().insert("bookmarks", null, values);
  }

  public void removeBookmark(long bookmarkId) {
    SQLiteDatabase db = helper.getWritableDatabase();
    String[] args = {String.valueOf(bookmarkId)};
    // Links are deleted first so no bookmark_tag row is left naming a removed bookmark; the schema
    // has no foreign keys to do this.
    db.delete("bookmark_tag", "bookmark_id = ?", args);
    db.delete("bookmarks", "_id = ?", args);
  }

  /** Id of the page bookmark on a page, or -1. */
  public long getPageBookmarkId(int page) {
    // Page bookmarks are the rows whose sura and ayah are both NULL.
    return getBookmarkId(null, null, page);
  }

  /** Id of the bookmark on a verse (sura and ayah null: on the page), or -1. */
  public long getBookmarkId(Integer sura, Integer ayah, int page) {
    // IS NULL is needed because sura = NULL is never true in SQL, so a bound null could not match.
    String where = sura == null ? "page = ? AND sura IS NULL AND ayah IS NULL"
        : "page = ? AND sura = ? AND ayah = ?";
    String[] args = sura == null ? new String[] {String.valueOf(page)}
        : new String[] {String.valueOf(page), String.valueOf(sura), String.valueOf(ayah)};
    try (Cursor cursor = helper.getReadableDatabase().query("bookmarks", new String[] {"_id"},
        where, args, null, null, null)) {
      // Only the first match is used if a verse was bookmarked more than once.
      return cursor.moveToFirst() ? cursor.getLong(0) : -1;
    }
  }

  public long addTag(String name) {
    ContentValues values = new ContentValues();
    values.put("name", name);
    values.put("added_date", System.currentTimeMillis());
    return helper.getWritableDatabase().insert("tags", null, values);
  }

  public void tagBookmark(long bookmarkId, long tagId) {
    ContentValues values = new ContentValues();
    values.put("bookmark_id", bookmarkId);
    values.put("tag_id", tagId);
    values.put("added_date", System.currentTimeMillis());
    // UNIQUE(bookmark_id, tag_id) together with CONFLICT_IGNORE makes tagging a bookmark twice a
    // no-op.
    helper.getWritableDatabase().insertWithOnConflict("bookmark_tag", null, values,
        SQLiteDatabase.CONFLICT_IGNORE);
  }

  public void updateTag(long tagId, String name) {
    ContentValues values = new ContentValues();
    values.put("name", name);
    helper.getWritableDatabase().update("tags", values, "_id = ?",
        new String[] {String.valueOf(tagId)});
  }

  public void untagBookmark(long bookmarkId, long tagId) {
    helper.getWritableDatabase().delete("bookmark_tag", "bookmark_id = ? AND tag_id = ?",
        new String[] {String.valueOf(bookmarkId), String.valueOf(tagId)});
  }

  /** Replaces every bookmark, tag and recent page with a backup's, keeping its ids and times. */
  public void replaceAll(BookmarkData data) {
    SQLiteDatabase db = helper.getWritableDatabase();
    db.beginTransaction();
    try {
      // Links are cleared along with the rest, so no old link survives to point at a restored id.
      for (String table : new String[] {"bookmark_tag", "bookmarks", "tags", "last_pages"}) {
        db.delete(table, null, null);
      }
      // Tags and links are stamped with this restore time; bookmarks and recent pages keep the
      // backup's times.
      long now = System.currentTimeMillis();
      for (Tag tag : data.getTags()) {
        ContentValues values = new ContentValues();
        values.put("_id", tag.getId());
        values.put("name", tag.getName());
        values.put("added_date", now);
        // insertOrThrow fails on a repeated id, which skips setTransactionSuccessful and rolls the
        // whole restore back.
        db.insertOrThrow("tags", null, values);
      }
      for (Bookmark bookmark : data.getBookmarks()) {
        ContentValues values = new ContentValues();
        values.put("_id", bookmark.getId());
        values.put("sura", bookmark.getSura());
        values.put("ayah", bookmark.getAyah());
        values.put("page", bookmark.getPage());
        values.put("added_date", bookmark.getTimestamp());
        db.insertOrThrow("bookmarks", null, values);
        for (Long tagId : bookmark.getTags()) {
          ContentValues link = new ContentValues();
          link.put("bookmark_id", bookmark.getId());
          link.put("tag_id", tagId);
          link.put("added_date", now);
          // A tag id listed twice for one bookmark is inserted only once, because of the UNIQUE
          // pair.
          db.insertWithOnConflict("bookmark_tag", null, link, SQLiteDatabase.CONFLICT_IGNORE);
        }
      }
      for (RecentPage recent : data.getRecentPages()) {
        ContentValues values = new ContentValues();
        values.put("page", recent.getPage());
        values.put("added_date", recent.getTimestamp());
        // A page listed twice keeps the later entry, since REPLACE deletes the earlier row on the
        // UNIQUE page column.
        db.insertWithOnConflict("last_pages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  private static final class Helper extends SQLiteOpenHelper {
    Helper(Context context) {
      super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      // Page bookmarks leave sura and ayah NULL; AUTOINCREMENT keeps deleted ids from being handed
      // out again, while replaceAll sets ids explicitly.
      db.execSQL("CREATE TABLE bookmarks(_id INTEGER PRIMARY KEY AUTOINCREMENT, sura INTEGER,"
          + " ayah INTEGER, page INTEGER NOT NULL, added_date INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE tags(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
          + " added_date INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE bookmark_tag(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
          + " bookmark_id INTEGER NOT NULL, tag_id INTEGER NOT NULL, added_date INTEGER NOT NULL,"
          + " UNIQUE(bookmark_id, tag_id))");
      // UNIQUE page keeps one row per page, which both addRecentPage and replaceAll rely on.
      db.execSQL("CREATE TABLE last_pages(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
          + " page INTEGER NOT NULL UNIQUE, added_date INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
  }
}
