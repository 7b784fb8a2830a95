/*
 * Implements BookmarksDao by delegating to BookmarksDBAdapter, so bookmarks() returns every stored
 * bookmark, newest first, each with its tag ids and read fresh from the database on each call.
 */
package com.telralia.qibla.compass.database;

import com.garvalix.data.dao.BookmarksDao;
import com.garvalix.data.model.bookmark.Bookmark;

import java.util.List;

import javax.inject.Inject;

/**
 * Bookmarks read from the bookmarks database.
 */
public class BookmarksDaoImpl implements BookmarksDao {
  private final BookmarksDBAdapter bookmarksDBAdapter;

  @Inject
  public BookmarksDaoImpl(BookmarksDBAdapter bookmarksDBAdapter) {
    this.bookmarksDBAdapter = bookmarksDBAdapter;
  }

  @Override
  public List<Bookmark> bookmarks() {
    return bookmarksDBAdapter.getBookmarks();
  }
}
