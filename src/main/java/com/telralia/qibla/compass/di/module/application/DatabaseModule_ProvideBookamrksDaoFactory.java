package com.telralia.qibla.compass.di.module.application;

import com.telralia.qibla.compass.database.BookmarksDaoImpl;
import com.garvalix.data.dao.BookmarksDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds BookmarksDao to BookmarksDaoImpl. It holds no module instance because
 * DatabaseModule.provideBookamrksDao is static.
 */
public final class DatabaseModule_ProvideBookamrksDaoFactory implements Factory<BookmarksDao> {
  private final Provider<BookmarksDaoImpl> daoImplProvider;

  public DatabaseModule_ProvideBookamrksDaoFactory(Provider<BookmarksDaoImpl> daoImplProvider) {
    this.daoImplProvider = daoImplProvider;
  }

  @Override
  public BookmarksDao get() {
    return provideBookamrksDao(daoImplProvider.get());
  }

  public static DatabaseModule_ProvideBookamrksDaoFactory create(Provider<BookmarksDaoImpl> daoImplProvider) {
    return new DatabaseModule_ProvideBookamrksDaoFactory(daoImplProvider);
  }

  /**
   * Static form taking the implementation directly. A null result from DatabaseModule throws
   * NullPointerException.
   */
  public static BookmarksDao provideBookamrksDao(BookmarksDaoImpl daoImpl) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideBookamrksDao(daoImpl));
  }
}
