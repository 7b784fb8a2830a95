/*
 * Provides a BookmarksDBAdapter from a Context by calling the static
 * DatabaseModule.provideBookmarkDatabaseAdapter. Unlike the ApplicationModule factories, it
 * therefore holds no module instance. get fetches the Context from its provider and forwards it to
 * the static helper, which null-checks the adapter.
 */
package com.telralia.qibla.compass.di.module.application;

import android.content.Context;

import com.telralia.qibla.compass.database.BookmarksDBAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBookmarkDatabaseAdapterFactory implements Factory<BookmarksDBAdapter> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideBookmarkDatabaseAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmarksDBAdapter get() {
    // Each call invokes the module method again with a freshly fetched Context.
    return provideBookmarkDatabaseAdapter(contextProvider.get());
  }

  public static DatabaseModule_ProvideBookmarkDatabaseAdapterFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideBookmarkDatabaseAdapterFactory(contextProvider);
  }

  public static BookmarksDBAdapter provideBookmarkDatabaseAdapter(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideBookmarkDatabaseAdapter(context));
  }
}
