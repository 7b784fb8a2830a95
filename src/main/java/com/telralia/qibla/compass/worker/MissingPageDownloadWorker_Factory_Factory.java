/*
 * Creates MissingPageDownloadWorker.Factory objects from a QuranInfo, a QuranFileUtils, a
 * QuranScreenInfo and an OkHttpClient. Each value is pulled from its own provider when get runs.
 * The HTTP client comes from the graph like the other values, so the client bound there, with its
 * settings, is the one the worker factory receives. create and the constructor only store the
 * providers; nothing is resolved until get.
 */
package com.telralia.qibla.compass.worker;

import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MissingPageDownloadWorker_Factory_Factory implements Factory<MissingPageDownloadWorker.Factory> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  /**
   * Unlike the other three values, the client is a type from the OkHttp library, not from this
   * app.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MissingPageDownloadWorker_Factory_Factory(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MissingPageDownloadWorker.Factory get() {
    // Each call asks all four providers again, left to right, and builds a new
    // MissingPageDownloadWorker.Factory. Repeated calls share a dependency only where its provider
    // returns the same object.
    return newInstance(quranInfoProvider.get(), quranFileUtilsProvider.get(), quranScreenInfoProvider.get(), okHttpClientProvider.get());
  }

  public static MissingPageDownloadWorker_Factory_Factory create(
      Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MissingPageDownloadWorker_Factory_Factory(quranInfoProvider, quranFileUtilsProvider, quranScreenInfoProvider, okHttpClientProvider);
  }

  public static MissingPageDownloadWorker.Factory newInstance(QuranInfo quranInfo,
      QuranFileUtils quranFileUtils, QuranScreenInfo quranScreenInfo, OkHttpClient okHttpClient) {
    return new MissingPageDownloadWorker.Factory(quranInfo, quranFileUtils, quranScreenInfo, okHttpClient);
  }
}
