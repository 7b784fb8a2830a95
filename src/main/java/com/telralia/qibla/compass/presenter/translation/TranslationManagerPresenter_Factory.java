/*
 * Builds TranslationManagerPresenter for Dagger. Six providers are stored by create() or the
 * constructor, and each get() asks every one for a value and passes them to newInstance(), which
 * calls the constructor in the same order. Nothing is cached here, so a single presenter shared
 * across screens depends on whoever holds this factory reusing one result.
 */
package com.telralia.qibla.compass.presenter.translation;

import android.content.Context;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.UrlUtil;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates TranslationManagerPresenter from its constructor's dependencies, each resolved on every get().
 */
public final class TranslationManagerPresenter_Factory implements Factory<TranslationManagerPresenter> {
  private final Provider<Context> appContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  /**
   * Supplies the translations database adapter, which the presenter's constructor receives as its
   * fourth argument.
   */
  private final Provider<TranslationsDBAdapter> dbAdapterProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<UrlUtil> urlUtilProvider;

  public TranslationManagerPresenter_Factory(Provider<Context> appContextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<QuranSettings> quranSettingsProvider, Provider<TranslationsDBAdapter> dbAdapterProvider, Provider<QuranFileUtils> quranFileUtilsProvider, Provider<UrlUtil> urlUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.dbAdapterProvider = dbAdapterProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.urlUtilProvider = urlUtilProvider;
  }

  @Override
  public TranslationManagerPresenter get() {
    // The provider calls follow the constructor order: context, HTTP client, settings, database
    // adapter, file utils, URL util. A throwing provider stops the build before a presenter
    // exists.
    return newInstance(appContextProvider.get(), okHttpClientProvider.get(), quranSettingsProvider.get(), dbAdapterProvider.get(), quranFileUtilsProvider.get(), urlUtilProvider.get());
  }

  public static TranslationManagerPresenter_Factory create(Provider<Context> appContextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<QuranSettings> quranSettingsProvider, Provider<TranslationsDBAdapter> dbAdapterProvider, Provider<QuranFileUtils> quranFileUtilsProvider, Provider<UrlUtil> urlUtilProvider) {
    return new TranslationManagerPresenter_Factory(appContextProvider, okHttpClientProvider, quranSettingsProvider, dbAdapterProvider, quranFileUtilsProvider, urlUtilProvider);
  }

  /**
   * For callers that already hold all six values, including the HTTP client the presenter uses to
   * fetch the translation list and translation files.
   */
  public static TranslationManagerPresenter newInstance(Context appContext, OkHttpClient okHttpClient, QuranSettings quranSettings, TranslationsDBAdapter dbAdapter, QuranFileUtils quranFileUtils, UrlUtil urlUtil) {
    return new TranslationManagerPresenter(appContext, okHttpClient, quranSettings, dbAdapter, quranFileUtils, urlUtil);
  }
}
