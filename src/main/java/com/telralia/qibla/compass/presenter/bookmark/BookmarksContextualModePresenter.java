package com.telralia.qibla.compass.presenter.bookmark;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The bookmarks chosen in the list's multi-select mode.
 */
@Singleton
public class BookmarksContextualModePresenter {
  private final Set<Long> selected = new LinkedHashSet<>();

  @Inject
  public BookmarksContextualModePresenter() {
  }

  public boolean isInActionMode() {
    return !selected.isEmpty();
  }

  /** Adds or removes a bookmark from the selection; returns whether it is selected now. */
  public boolean toggle(long bookmarkId) {
    if (!selected.remove(bookmarkId)) {
      selected.add(bookmarkId);
      return true;
    }
    return false;
  }

  public Set<Long> getSelected() {
    return selected;
  }

  public void finish() {
    selected.clear();
  }
}
