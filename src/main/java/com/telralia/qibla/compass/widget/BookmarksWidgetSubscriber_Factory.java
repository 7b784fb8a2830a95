/*
 * Builds BookmarksWidgetSubscriber objects for Dagger. It takes a BookmarkModel and a
 * BookmarksWidgetUpdater from their providers and passes both to the subscriber's constructor. get
 * goes through newInstance, so both paths build the subscriber the same way, and newInstance also
 * takes values a caller already holds.
 */
package com.telralia.qibla.compass.widget;

import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksWidgetSubscriber_Factory implements Factory<BookmarksWidgetSubscriber> {
  private final Provider<BookmarkModel> bookmarkModelProvider;

  private final Provider<BookmarksWidgetUpdater> bookmarksWidgetUpdaterProvider;

  public BookmarksWidgetSubscriber_Factory(Provider<BookmarkModel> bookmarkModelProvider,
      Provider<BookmarksWidgetUpdater> bookmarksWidgetUpdaterProvider) {
    this.bookmarkModelProvider = bookmarkModelProvider;
    this.bookmarksWidgetUpdaterProvider = bookmarksWidgetUpdaterProvider;
  }

  @Override
  public BookmarksWidgetSubscriber get() {
    // Each get call fetches values from both providers again and returns a new subscriber. Whether
    // the model and updater are shared depends on how those providers are bound.
    return newInstance(bookmarkModelProvider.get(), bookmarksWidgetUpdaterProvider.get());
  }

  public static BookmarksWidgetSubscriber_Factory create(
      Provider<BookmarkModel> bookmarkModelProvider,
      Provider<BookmarksWidgetUpdater> bookmarksWidgetUpdaterProvider) {
    return new BookmarksWidgetSubscriber_Factory(bookmarkModelProvider, bookmarksWidgetUpdaterProvider);
  }

  public static BookmarksWidgetSubscriber newInstance(BookmarkModel bookmarkModel,
      BookmarksWidgetUpdater bookmarksWidgetUpdater) {
    return new BookmarksWidgetSubscriber(bookmarkModel, bookmarksWidgetUpdater);
  }
}
