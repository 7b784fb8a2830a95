package com.telralia.qibla.compass.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garvalix.data.model.bookmark.Bookmark;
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
  private static final int MAX_RECENT_PAGES = 3;

  private final Helper helper;

  public BookmarksDBAdapter(Context context) {
    helper = new Helper(context.getApplicationContext());
  }

  public List<RecentPage> getRecentPages() {
    List<RecentPage> pages = new ArrayList<>();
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
      db.delete("last_pages", "page = ?", new String[] {String.valueOf(page)});
      ContentValues values = new ContentValues();
      values.put("page", page);
      values.put("added_date", System.currentTimeMillis());
      db.insert("last_pages", null, values);
      db.execSQL("DELETE FROM last_pages WHERE page NOT IN (SELECT page FROM last_pages"
          + " ORDER BY added_date DESC LIMIT ?)", new Object[] {MAX_RECENT_PAGES});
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
    return ids.isEmpty() ? Collections.<Long>emptyList() : ids;
  }

  public List<Tag> getTags() {
    List<Tag> tags = new ArrayList<>();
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
    values.put("sura", sura);
    values.put("ayah", ayah);
    values.put("page", page);
    values.put("added_date", System.currentTimeMillis());
    return helper.getWritableDatabase().insert("bookmarks", null, values);
  }

  public void removeBookmark(long bookmarkId) {
    SQLiteDatabase db = helper.getWritableDatabase();
    String[] args = {String.valueOf(bookmarkId)};
    db.delete("bookmark_tag", "bookmark_id = ?", args);
    db.delete("bookmarks", "_id = ?", args);
  }

  /** Id of the page bookmark on a page, or -1. */
  public long getPageBookmarkId(int page) {
    try (Cursor cursor = helper.getReadableDatabase().query("bookmarks", new String[] {"_id"},
        "page = ? AND sura IS NULL AND ayah IS NULL", new String[] {String.valueOf(page)},
        null, null, null)) {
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
    helper.getWritableDatabase().insertWithOnConflict("bookmark_tag", null, values,
        SQLiteDatabase.CONFLICT_IGNORE);
  }

  private static final class Helper extends SQLiteOpenHelper {
    Helper(Context context) {
      super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE bookmarks(_id INTEGER PRIMARY KEY AUTOINCREMENT, sura INTEGER,"
          + " ayah INTEGER, page INTEGER NOT NULL, added_date INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE tags(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
          + " added_date INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE bookmark_tag(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
          + " bookmark_id INTEGER NOT NULL, tag_id INTEGER NOT NULL, added_date INTEGER NOT NULL,"
          + " UNIQUE(bookmark_id, tag_id))");
      db.execSQL("CREATE TABLE last_pages(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
          + " page INTEGER NOT NULL UNIQUE, added_date INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
  }
}
