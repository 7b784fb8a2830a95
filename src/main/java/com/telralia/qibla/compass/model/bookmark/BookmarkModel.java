/*
 * Keeps bookmarks and tags in the database through BookmarksDBAdapter and announces each write on
 * a shared PublishSubject, so subscribers to bookmarksObservable can reload. Reads go straight to
 * the adapter. Each mutating method writes first and then emits true. getBookmarkData joins in the
 * recent pages from RecentPageModel to form a full backup.
 */
package com.telralia.qibla.compass.model.bookmark;

import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.data.model.bookmark.BookmarkData;
import com.garvalix.data.model.bookmark.Tag;
import com.telralia.qibla.compass.database.BookmarksDBAdapter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Bookmarks and tags, with a stream that ticks whenever they change.
 */
@Singleton
public class BookmarkModel {
  private final BookmarksDBAdapter bookmarksDBAdapter;
  private final RecentPageModel recentPageModel;
  /**
   * Hot subject with no replay: a subscriber sees only changes made after it subscribes, and the
   * value is always true, carrying no data.
   */
  private final PublishSubject<Boolean> changes = PublishSubject.create();

  @Inject
  public BookmarkModel(BookmarksDBAdapter bookmarksDBAdapter, RecentPageModel recentPageModel) {
    this.bookmarksDBAdapter = bookmarksDBAdapter;
    this.recentPageModel = recentPageModel;
  }

  public Observable<Boolean> bookmarksObservable() {
    // hide() keeps callers from casting back to the subject and emitting themselves.
    return changes.hide();
  }

  public List<Bookmark> getBookmarks() {
    return bookmarksDBAdapter.getBookmarks();
  }

  public List<Tag> getTags() {
    return bookmarksDBAdapter.getTags();
  }

  public BookmarkData getBookmarkData() {
    return new BookmarkData(getTags(), getBookmarks(), recentPageModel.getLatestPages());
  }

  public boolean isPageBookmarked(int page) {
    // A negative id from the lookup counts as no bookmark; zero and above count as present.
    return bookmarksDBAdapter.getPageBookmarkId(page) >= 0;
  }

  /** Adds or removes the page's bookmark; returns whether the page is bookmarked afterwards. */
  public boolean togglePageBookmark(int page) {
    return toggleBookmark(null, null, page);
  }

  public boolean isBookmarked(Integer sura, Integer ayah, int page) {
    return bookmarksDBAdapter.getBookmarkId(sura, ayah, page) >= 0;
  }

  /**
   * Adds or removes the verse's (sura and ayah null: the page's) bookmark; returns whether it is
   * there afterwards.
   */
  public boolean toggleBookmark(Integer sura, Integer ayah, int page) {
    long id = bookmarksDBAdapter.getBookmarkId(sura, ayah, page);
    // An existing id is removed, otherwise a bookmark is added, so returning id < 0 means it now
    // exists; for example, a lookup of -1 adds and returns true.
    if (id >= 0) {
      bookmarksDBAdapter.removeBookmark(id);
    } else {
      bookmarksDBAdapter.addBookmark(sura, ayah, page);
    }
    // Emitted after the database write, so a listener reloading on the tick sees the new state.
    changes.onNext(true);
    return id < 0;
  }

  public long addAyahBookmark(int sura, int ayah, int page) {
    long id = bookmarksDBAdapter.addBookmark(sura, ayah, page);
    changes.onNext(true);
    return id;
  }

  public void removeBookmark(long id) {
    bookmarksDBAdapter.removeBookmark(id);
    changes.onNext(true);
  }

  public long addTag(String name) {
    long id = bookmarksDBAdapter.addTag(name);
    changes.onNext(true);
    return id;
  }

  public void updateTag(long tagId, String name) {
    bookmarksDBAdapter.updateTag(tagId, name);
    changes.onNext(true);
  }

  public void untagBookmark(long bookmarkId, long tagId) {
    bookmarksDBAdapter.untagBookmark(bookmarkId, tagId);
    changes.onNext(true);
  }

  /** Puts a backup's bookmarks, tags and recent pages in place of the saved ones. */
  public void replaceBookmarkData(BookmarkData data) {
    bookmarksDBAdapter.replaceAll(data);
    changes.onNext(true);
  }

  public void tagBookmark(long bookmarkId, long tagId) {
    bookmarksDBAdapter.tagBookmark(bookmarkId, tagId);
    changes.onNext(true);
  }
}
