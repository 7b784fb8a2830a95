package com.telralia.qibla.compass.presenter.bookmark;

import com.garvalix.data.model.bookmark.Tag;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Lists the tags and puts a bookmark under one.
 */
@Singleton
public class TagBookmarkPresenter {
  private final BookmarkModel bookmarkModel;

  @Inject
  public TagBookmarkPresenter(BookmarkModel bookmarkModel) {
    this.bookmarkModel = bookmarkModel;
  }

  public List<Tag> getTags() {
    return bookmarkModel.getTags();
  }

  public void tag(long bookmarkId, long tagId) {
    bookmarkModel.tagBookmark(bookmarkId, tagId);
  }
}
