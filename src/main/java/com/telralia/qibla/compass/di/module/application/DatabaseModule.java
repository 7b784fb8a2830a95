/*
 * Provides the bookmarks storage: one database adapter per component and the BookmarksDao
 * interface backed by its implementation. Both methods are static, so the module needs no
 * instance.
 */
package com.telralia.qibla.compass.di.module.application;

import android.content.Context;

import com.garvalix.data.dao.BookmarksDao;
import com.telralia.qibla.compass.database.BookmarksDBAdapter;
import com.telralia.qibla.compass.database.BookmarksDaoImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The bookmarks database.
 */
@Module
public class DatabaseModule {
  @Provides
  @Singleton
  static BookmarksDBAdapter provideBookmarkDatabaseAdapter(Context context) {
    return new BookmarksDBAdapter(context);
  }

  /**
   * Unscoped: the DAO's lifetime follows BookmarksDaoImpl's own binding.
   */
  @Provides
  static BookmarksDao provideBookmarksDao(BookmarksDaoImpl daoImpl) {
    return daoImpl;
  }
}
