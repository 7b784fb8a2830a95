/*
 * Thin wrapper over BookmarksDBAdapter for recently read pages: it reads the stored list and
 * records a page, with no caching or change notifications of its own.
 */
package com.telralia.qibla.compass.model.bookmark;

import com.garvalix.data.model.bookmark.RecentPage;
import com.telralia.qibla.compass.database.BookmarksDBAdapter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The pages read most recently.
 */
@Singleton
public class RecentPageModel {
  private final BookmarksDBAdapter bookmarksDBAdapter;

  @Inject
  public RecentPageModel(BookmarksDBAdapter bookmarksDBAdapter) {
    this.bookmarksDBAdapter = bookmarksDBAdapter;
  }

  public List<RecentPage> getLatestPages() {
    return bookmarksDBAdapter.getRecentPages();
  }

  public void updateLatestPage(int page) {
    bookmarksDBAdapter.addRecentPage(page);
  }
}
