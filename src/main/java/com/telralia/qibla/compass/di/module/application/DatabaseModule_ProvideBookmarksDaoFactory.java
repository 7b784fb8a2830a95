/*
 * Supplies a BookmarksDao to Dagger. Each get() takes a BookmarksDaoImpl from the stored provider
 * and passes it through the static provideBookmarksDao to DatabaseModule.provideBookmarksDao. The
 * constructor and create() only store the provider, so it is not called until get() runs.
 */
package com.telralia.qibla.compass.di.module.application;

import com.telralia.qibla.compass.database.BookmarksDaoImpl;
import com.garvalix.data.dao.BookmarksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds BookmarksDao to BookmarksDaoImpl. It holds no module instance because
 * DatabaseModule.provideBookmarksDao is static.
 */
public final class DatabaseModule_ProvideBookmarksDaoFactory implements Factory<BookmarksDao> {
  private final Provider<BookmarksDaoImpl> daoImplProvider;

  public DatabaseModule_ProvideBookmarksDaoFactory(Provider<BookmarksDaoImpl> daoImplProvider) {
    this.daoImplProvider = daoImplProvider;
  }

  @Override
  public BookmarksDao get() {
    return provideBookmarksDao(daoImplProvider.get());
  }

  public static DatabaseModule_ProvideBookmarksDaoFactory create(Provider<BookmarksDaoImpl> daoImplProvider) {
    return new DatabaseModule_ProvideBookmarksDaoFactory(daoImplProvider);
  }

  public static BookmarksDao provideBookmarksDao(BookmarksDaoImpl daoImpl) {
    // If the module method returns null, this throws instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideBookmarksDao(daoImpl));
  }
}
