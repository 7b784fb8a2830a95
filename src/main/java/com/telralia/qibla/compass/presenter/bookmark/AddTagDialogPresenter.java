package com.telralia.qibla.compass.presenter.bookmark;

import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

/**
 * Adds (or renames) a tag typed in the add-tag dialog.
 */
public class AddTagDialogPresenter {
  private final BookmarkModel bookmarkModel;

  public AddTagDialogPresenter(BookmarkModel bookmarkModel) {
    this.bookmarkModel = bookmarkModel;
  }

  /** Adds a non-blank name; returns the new id, or -1. */
  public long addTag(String name) {
    if (name == null || name.trim().isEmpty()) {
      return -1;
    }
    return bookmarkModel.addTag(name.trim());
  }

  /** Renames a tag to a non-blank name; returns whether it did. */
  public boolean updateTag(long tagId, String name) {
    if (name == null || name.trim().isEmpty()) {
      return false;
    }
    bookmarkModel.updateTag(tagId, name.trim());
    return true;
  }

  /** Puts the bookmarks under the tag. */
  public void tagBookmarks(long[] bookmarkIds, long tagId) {
    for (long bookmarkId : bookmarkIds) {
      bookmarkModel.tagBookmark(bookmarkId, tagId);
    }
  }
}
