/*
 * Dagger factory for QuranPageLoader: one provider per constructor argument, in the constructor's
 * order, and get() draws a Context, an OkHttpClient, a String, a QuranScreenInfo and a
 * QuranFileUtils and passes them to newInstance. create() is the static way to build the factory,
 * and newInstance calls the constructor directly for callers that already hold the values.
 */
package com.telralia.qibla.compass.ui.helpers;

import android.content.Context;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranPageLoader from its constructor's dependencies, each resolved on every get().
 */
public final class QuranPageLoader_Factory implements Factory<QuranPageLoader> {
  private final Provider<Context> appContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the loader's image width, which becomes part of every page file path and download
   * address the loader asks QuranFileUtils for.
   */
  private final Provider<String> imageWidthProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public QuranPageLoader_Factory(Provider<Context> appContextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> imageWidthProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.appContextProvider = appContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.imageWidthProvider = imageWidthProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  @Override
  public QuranPageLoader get() {
    return newInstance(appContextProvider.get(), okHttpClientProvider.get(), imageWidthProvider.get(), quranScreenInfoProvider.get(), quranFileUtilsProvider.get());
  }

  public static QuranPageLoader_Factory create(Provider<Context> appContextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> imageWidthProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new QuranPageLoader_Factory(appContextProvider, okHttpClientProvider, imageWidthProvider, quranScreenInfoProvider, quranFileUtilsProvider);
  }

  /**
   * Argument order mirrors QuranPageLoader's constructor; reordering that constructor means
   * reordering this method and the call in get().
   */
  public static QuranPageLoader newInstance(Context appContext, OkHttpClient okHttpClient, String imageWidth, QuranScreenInfo quranScreenInfo, QuranFileUtils quranFileUtils) {
    return new QuranPageLoader(appContext, okHttpClient, imageWidth, quranScreenInfo, quranFileUtils);
  }
}
