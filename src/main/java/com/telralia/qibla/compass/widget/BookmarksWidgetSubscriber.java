/*
 * Keeps at most one subscription to the bookmark stream and asks the updater to refresh the
 * widgets on each emission. The synchronized methods keep enable and disable calls from different
 * broadcasts from racing, so a subscription is neither doubled nor left behind.
 */
package com.telralia.qibla.compass.widget;

import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.Disposable;

/**
 * While any bookmarks widget exists, refreshes the widgets whenever the bookmarks change.
 */
@Singleton
public class BookmarksWidgetSubscriber {
  private final BookmarkModel bookmarkModel;
  private final BookmarksWidgetUpdater bookmarksWidgetUpdater;
  private Disposable disposable;

  @Inject
  public BookmarksWidgetSubscriber(BookmarkModel bookmarkModel,
      BookmarksWidgetUpdater bookmarksWidgetUpdater) {
    this.bookmarkModel = bookmarkModel;
    this.bookmarksWidgetUpdater = bookmarksWidgetUpdater;
  }

  public synchronized void onEnabledBookmarksWidget() {
    // Calling it again while subscribed does nothing, which lets onUpdate call it on every
    // refresh.
    if (disposable == null) {
      disposable = bookmarkModel.bookmarksObservable()
          .subscribe(changed -> bookmarksWidgetUpdater.updateBookmarksWidget());
    }
  }

  public synchronized void onDisabledBookmarksWidget() {
    if (disposable != null) {
      disposable.dispose();
      // Clearing the field lets a later enable subscribe again.
      disposable = null;
    }
  }

  public BookmarkModel getBookmarkModel() {
    return bookmarkModel;
  }

  public synchronized boolean isSubscribed() {
    return disposable != null;
  }
}
