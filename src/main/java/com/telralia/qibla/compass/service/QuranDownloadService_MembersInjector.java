/*
 * Fills QuranDownloadService's three injected fields. injectMembers takes one value from each
 * provider, in field order, and passes each value to its static injectX method, which assigns the
 * field. The static methods can also be called alone with a value already in hand. create() and
 * the constructor only store the providers.
 */
package com.telralia.qibla.compass.service;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.util.UrlUtil;
import okhttp3.OkHttpClient;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets QuranDownloadService's injected fields by direct assignment, so they must stay non-private.
 */
public final class QuranDownloadService_MembersInjector implements MembersInjector<QuranDownloadService> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UrlUtil> urlUtilProvider;

  public QuranDownloadService_MembersInjector(Provider<QuranInfo> quranInfoProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<UrlUtil> urlUtilProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  public static MembersInjector<QuranDownloadService> create(Provider<QuranInfo> quranInfoProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<UrlUtil> urlUtilProvider) {
    return new QuranDownloadService_MembersInjector(quranInfoProvider, okHttpClientProvider, urlUtilProvider);
  }

  @Override
  public void injectMembers(QuranDownloadService instance) {
    // Every injection asks each provider again, so what the service receives depends on how each
    // provider is scoped.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUrlUtil(instance, urlUtilProvider.get());
  }

  /**
   * Direct assignment means each field must keep its name and type for this to compile.
   */
  public static void injectQuranInfo(QuranDownloadService instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectOkHttpClient(QuranDownloadService instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectUrlUtil(QuranDownloadService instance, UrlUtil urlUtil) {
    instance.urlUtil = urlUtil;
  }
}
