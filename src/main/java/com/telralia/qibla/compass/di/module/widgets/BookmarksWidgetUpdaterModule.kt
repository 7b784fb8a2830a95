/*
 * Dagger module that supplies BookmarksWidgetUpdaterImpl wherever a BookmarksWidgetUpdater is
 * injected.
 */
package com.telralia.qibla.compass.di.module.widgets

import com.telralia.qibla.compass.widget.BookmarksWidgetUpdater
import com.telralia.qibla.compass.widget.BookmarksWidgetUpdaterImpl

import dagger.Binds
import dagger.Module

/**
 * Dagger module binding the BookmarksWidgetUpdater implementation.
 */
@Module
internal interface BookmarksWidgetUpdaterModule {
  @Binds
  fun bindBookmarksWidgetUpdater(impl: BookmarksWidgetUpdaterImpl): BookmarksWidgetUpdater
}
