/*
 * Dagger Factory for RecentPageModel holding one Provider of the database adapter. get() reads
 * that provider and passes the value to newInstance(), which calls the constructor, while create()
 * builds the factory itself from a provider.
 */
package com.telralia.qibla.compass.model.bookmark;

import com.telralia.qibla.compass.database.BookmarksDBAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates RecentPageModel from its constructor's dependencies, each resolved on every get().
 */
public final class RecentPageModel_Factory implements Factory<RecentPageModel> {
  private final Provider<BookmarksDBAdapter> bookmarksDBAdapterProvider;

  public RecentPageModel_Factory(Provider<BookmarksDBAdapter> bookmarksDBAdapterProvider) {
    this.bookmarksDBAdapterProvider = bookmarksDBAdapterProvider;
  }

  @Override
  public RecentPageModel get() {
    // A new model is built on every call; nothing is cached here.
    return newInstance(bookmarksDBAdapterProvider.get());
  }

  public static RecentPageModel_Factory create(Provider<BookmarksDBAdapter> bookmarksDBAdapterProvider) {
    return new RecentPageModel_Factory(bookmarksDBAdapterProvider);
  }

  public static RecentPageModel newInstance(BookmarksDBAdapter bookmarksDBAdapter) {
    return new RecentPageModel(bookmarksDBAdapter);
  }
}
