/*
 * Builds QuranImportPresenter for dependency injection from three providers, one per constructor
 * argument. get() asks each provider anew and passes the results to newInstance, so the factory
 * keeps no presenter and returns a new one on each call; any reuse has to come from whatever holds
 * the factory. create wires the providers, and newInstance lets callers that already hold the
 * objects skip them.
 */
package com.telralia.qibla.compass.presenter;

import android.content.Context;
import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranImportPresenter from its constructor's dependencies, each resolved on every get().
 */
public final class QuranImportPresenter_Factory implements Factory<QuranImportPresenter> {
  private final Provider<Context> appContextProvider;

  private final Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider;

  private final Provider<BookmarkModel> bookmarkModelProvider;

  public QuranImportPresenter_Factory(Provider<Context> appContextProvider, Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider, Provider<BookmarkModel> bookmarkModelProvider) {
    this.appContextProvider = appContextProvider;
    this.bookmarkImportExportModelProvider = bookmarkImportExportModelProvider;
    this.bookmarkModelProvider = bookmarkModelProvider;
  }

  @Override
  public QuranImportPresenter get() {
    // Arguments are fetched in constructor order: context, import/export model, bookmark model.
    return newInstance(appContextProvider.get(), bookmarkImportExportModelProvider.get(), bookmarkModelProvider.get());
  }

  public static QuranImportPresenter_Factory create(Provider<Context> appContextProvider, Provider<BookmarkImportExportModel> bookmarkImportExportModelProvider, Provider<BookmarkModel> bookmarkModelProvider) {
    return new QuranImportPresenter_Factory(appContextProvider, bookmarkImportExportModelProvider, bookmarkModelProvider);
  }

  public static QuranImportPresenter newInstance(Context appContext, BookmarkImportExportModel bookmarkImportExportModel, BookmarkModel bookmarkModel) {
    return new QuranImportPresenter(appContext, bookmarkImportExportModel, bookmarkModel);
  }
}
