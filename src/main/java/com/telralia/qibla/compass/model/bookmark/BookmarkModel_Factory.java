/*
 * Dagger Factory that builds a BookmarkModel from two Provider fields. The static create() wraps
 * providers in a factory, and newInstance() is the plain constructor call that get() delegates to.
 * get() keeps no instance, so single-instance behaviour has to come from a wrapping scope.
 */
package com.telralia.qibla.compass.model.bookmark;

import com.telralia.qibla.compass.database.BookmarksDBAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates BookmarkModel from its constructor's dependencies, each resolved on every get().
 */
public final class BookmarkModel_Factory implements Factory<BookmarkModel> {
  private final Provider<BookmarksDBAdapter> bookmarksDBAdapterProvider;

  private final Provider<RecentPageModel> recentPageModelProvider;

  public BookmarkModel_Factory(Provider<BookmarksDBAdapter> bookmarksDBAdapterProvider, Provider<RecentPageModel> recentPageModelProvider) {
    this.bookmarksDBAdapterProvider = bookmarksDBAdapterProvider;
    this.recentPageModelProvider = recentPageModelProvider;
  }

  @Override
  public BookmarkModel get() {
    // Providers are read in constructor parameter order, database adapter first.
    return newInstance(bookmarksDBAdapterProvider.get(), recentPageModelProvider.get());
  }

  public static BookmarkModel_Factory create(Provider<BookmarksDBAdapter> bookmarksDBAdapterProvider, Provider<RecentPageModel> recentPageModelProvider) {
    return new BookmarkModel_Factory(bookmarksDBAdapterProvider, recentPageModelProvider);
  }

  public static BookmarkModel newInstance(BookmarksDBAdapter bookmarksDBAdapter, RecentPageModel recentPageModel) {
    return new BookmarkModel(bookmarksDBAdapter, recentPageModel);
  }
}
