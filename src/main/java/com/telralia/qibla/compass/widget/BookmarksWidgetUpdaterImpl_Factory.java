/*
 * Supplies BookmarksWidgetUpdaterImpl instances, each built from a Context taken from the held
 * provider on every get call; newInstance is the only place here that calls the constructor.
 */
package com.telralia.qibla.compass.widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksWidgetUpdaterImpl_Factory
    implements Factory<BookmarksWidgetUpdaterImpl> {
  private final Provider<Context> contextProvider;

  public BookmarksWidgetUpdaterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookmarksWidgetUpdaterImpl get() {
    // The Context is fetched when an updater is requested, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static BookmarksWidgetUpdaterImpl_Factory create(Provider<Context> contextProvider) {
    return new BookmarksWidgetUpdaterImpl_Factory(contextProvider);
  }

  public static BookmarksWidgetUpdaterImpl newInstance(Context context) {
    return new BookmarksWidgetUpdaterImpl(context);
  }
}
