/*
 * Dagger factory for QuranFileUtils: it keeps one provider per constructor argument, and get()
 * draws a Context, a PageProvider, a QuranScreenInfo and a UrlUtil in that order and passes them
 * to newInstance; create() builds the factory.
 */
package com.telralia.qibla.compass.util;

import android.content.Context;
import com.garvalix.data.source.PageProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranFileUtils from its constructor's dependencies, each resolved on every get().
 */
public final class QuranFileUtils_Factory implements Factory<QuranFileUtils> {
  /**
   * Any Context will do here, since QuranFileUtils keeps only its application context for the
   * files directory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PageProvider> pageProviderProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  private final Provider<UrlUtil> urlUtilProvider;

  public QuranFileUtils_Factory(Provider<Context> contextProvider, Provider<PageProvider> pageProviderProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<UrlUtil> urlUtilProvider) {
    this.contextProvider = contextProvider;
    this.pageProviderProvider = pageProviderProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  @Override
  public QuranFileUtils get() {
    return newInstance(contextProvider.get(), pageProviderProvider.get(), quranScreenInfoProvider.get(), urlUtilProvider.get());
  }

  public static QuranFileUtils_Factory create(Provider<Context> contextProvider, Provider<PageProvider> pageProviderProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<UrlUtil> urlUtilProvider) {
    return new QuranFileUtils_Factory(contextProvider, pageProviderProvider, quranScreenInfoProvider, urlUtilProvider);
  }

  /**
   * The order must match QuranFileUtils' constructor; a change there must be copied here and in
   * get().
   */
  public static QuranFileUtils newInstance(Context context, PageProvider pageProvider, QuranScreenInfo quranScreenInfo, UrlUtil urlUtil) {
    return new QuranFileUtils(context, pageProvider, quranScreenInfo, urlUtil);
  }
}
