package com.telralia.qibla.compass.presenter.bookmark;

import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

/**
 * Adds a tag typed in the add-tag dialog.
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
}
