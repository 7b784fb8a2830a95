/*
 * Dagger Factory for BookmarkImportExportModel, used to get the model through @Inject. It takes
 * three providers, calls each one on every get(), and passes the results to the constructor
 * through newInstance. Every get() therefore builds a new model, even when the providers return
 * shared objects.
 */
package com.telralia.qibla.compass.model.bookmark;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates BookmarkImportExportModel from its constructor's dependencies, each resolved on every get().
 */
public final class BookmarkImportExportModel_Factory implements Factory<BookmarkImportExportModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<BookmarkJsonModel> jsonModelProvider;

  private final Provider<BookmarkModel> bookmarkModelProvider;

  public BookmarkImportExportModel_Factory(Provider<Context> appContextProvider, Provider<BookmarkJsonModel> jsonModelProvider, Provider<BookmarkModel> bookmarkModelProvider) {
    this.appContextProvider = appContextProvider;
    this.jsonModelProvider = jsonModelProvider;
    this.bookmarkModelProvider = bookmarkModelProvider;
  }

  @Override
  public BookmarkImportExportModel get() {
    // The providers are called in constructor argument order: context, JSON model, then bookmark
    // model.
    return newInstance(appContextProvider.get(), jsonModelProvider.get(), bookmarkModelProvider.get());
  }

  public static BookmarkImportExportModel_Factory create(Provider<Context> appContextProvider, Provider<BookmarkJsonModel> jsonModelProvider, Provider<BookmarkModel> bookmarkModelProvider) {
    return new BookmarkImportExportModel_Factory(appContextProvider, jsonModelProvider, bookmarkModelProvider);
  }

  /**
   * Lets a component build the model directly when it already holds all three dependencies.
   */
  public static BookmarkImportExportModel newInstance(Context appContext, BookmarkJsonModel jsonModel, BookmarkModel bookmarkModel) {
    return new BookmarkImportExportModel(appContext, jsonModel, bookmarkModel);
  }
}
