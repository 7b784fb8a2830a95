/*
 * Builds BookmarkPresenter objects for Dagger. The six providers given to create() or the
 * constructor are kept, and each get() pulls one value from every provider and hands them to
 * newInstance(), which calls the presenter's constructor. get() keeps no instance of its own, so
 * every call yields a new presenter. Whether its dependencies are fresh or shared depends on how
 * each provider is bound. newInstance() also serves callers that already hold the values.
 */
package com.telralia.qibla.compass.presenter.bookmark;

import android.content.Context;
import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory;
import com.telralia.qibla.compass.util.QuranSettings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates BookmarkPresenter from its constructor's dependencies, each resolved on every get().
 */
public final class BookmarkPresenter_Factory implements Factory<BookmarkPresenter> {
  /**
   * The six provider fields are read only in get(), and their order there must match the presenter
   * constructor's parameter order.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<BookmarkModel> bookmarkModelProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider;

  private final Provider<QuranRowFactory> quranRowFactoryProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  public BookmarkPresenter_Factory(Provider<Context> appContextProvider, Provider<BookmarkModel> bookmarkModelProvider, Provider<QuranSettings> quranSettingsProvider, Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider, Provider<QuranRowFactory> quranRowFactoryProvider, Provider<QuranInfo> quranInfoProvider) {
    this.appContextProvider = appContextProvider;
    this.bookmarkModelProvider = bookmarkModelProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.arabicDatabaseUtilsProvider = arabicDatabaseUtilsProvider;
    this.quranRowFactoryProvider = quranRowFactoryProvider;
    this.quranInfoProvider = quranInfoProvider;
  }

  @Override
  public BookmarkPresenter get() {
    // Providers are asked in constructor order, context first and QuranInfo last. A provider that
    // throws stops the build before any presenter exists.
    return newInstance(appContextProvider.get(), bookmarkModelProvider.get(), quranSettingsProvider.get(), arabicDatabaseUtilsProvider.get(), quranRowFactoryProvider.get(), quranInfoProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BookmarkPresenter_Factory create(Provider<Context> appContextProvider, Provider<BookmarkModel> bookmarkModelProvider, Provider<QuranSettings> quranSettingsProvider, Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider, Provider<QuranRowFactory> quranRowFactoryProvider, Provider<QuranInfo> quranInfoProvider) {
    return new BookmarkPresenter_Factory(appContextProvider, bookmarkModelProvider, quranSettingsProvider, arabicDatabaseUtilsProvider, quranRowFactoryProvider, quranInfoProvider);
  }

  public static BookmarkPresenter newInstance(Context appContext, BookmarkModel bookmarkModel, QuranSettings quranSettings, ArabicDatabaseUtils arabicDatabaseUtils, QuranRowFactory quranRowFactory, QuranInfo quranInfo) {
    return new BookmarkPresenter(appContext, bookmarkModel, quranSettings, arabicDatabaseUtils, quranRowFactory, quranInfo);
  }
}
