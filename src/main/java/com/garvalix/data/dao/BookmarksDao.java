package com.garvalix.data.dao;

import com.garvalix.data.model.bookmark.Bookmark;

import java.util.List;

/**
 * Read access to the saved bookmarks.
 */
public interface BookmarksDao {
  List<Bookmark> bookmarks();
}
