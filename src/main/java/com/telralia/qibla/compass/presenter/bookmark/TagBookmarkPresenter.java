/*
 * Reads tags through BookmarkModel and works out which tags all of a set of selected bookmarks
 * share. saveTags() then writes a checked array back. Both methods index checked by each tag's
 * position, so they need the same tags list in the same order.
 */
package com.telralia.qibla.compass.presenter.bookmark;

import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.data.model.bookmark.Tag;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import java.util.Arrays;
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

  /** For each tag, whether every one of the bookmarks carries it. */
  public boolean[] getCheckedTags(long[] bookmarkIds, List<Tag> tags) {
    boolean[] checked = new boolean[tags.size()];
    // Entries start true only when ids were given, so an empty selection leaves every tag
    // unchecked. Each matching bookmark can then only clear entries. For example, with ids {3, 5},
    // if bookmark 3 has tag 7 and bookmark 5 does not, tag 7 ends false.
    Arrays.fill(checked, bookmarkIds.length > 0);
    for (Bookmark bookmark : bookmarkModel.getBookmarks()) {
      if (contains(bookmarkIds, bookmark.getId())) {
        for (int i = 0; i < tags.size(); i++) {
          checked[i] &= bookmark.getTags().contains(tags.get(i).getId());
        }
      }
    }
    return checked;
  }

  /** Puts the bookmarks under the checked tags and takes them off the others. */
  public void saveTags(long[] bookmarkIds, List<Tag> tags, boolean[] checked) {
    for (long bookmarkId : bookmarkIds) {
      for (int i = 0; i < tags.size(); i++) {
        // Every listed tag is set or cleared for every bookmark, whatever its current state.
        // checked needs at least tags.size() entries.
        if (checked[i]) {
          tag(bookmarkId, tags.get(i).getId());
        } else {
          bookmarkModel.untagBookmark(bookmarkId, tags.get(i).getId());
        }
      }
    }
  }

  private static boolean contains(long[] ids, long id) {
    for (long each : ids) {
      if (each == id) {
        return true;
      }
    }
    return false;
  }
}
