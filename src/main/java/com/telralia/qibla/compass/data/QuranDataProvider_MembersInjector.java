/*
 * Dagger members injector for QuranDataProvider. injectMembers pulls one value from each of its
 * three providers and hands it to a static setter that assigns the matching field. The static
 * setters can also be called directly with values already in hand.
 */
package com.telralia.qibla.compass.data;

import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.util.QuranFileUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets QuranDataProvider's injected fields by direct assignment, so they must stay non-private.
 */
public final class QuranDataProvider_MembersInjector implements MembersInjector<QuranDataProvider> {
  /**
   * The providers are kept rather than resolved, so every injection asks them anew.
   */
  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<TranslationsDBAdapter> translationsDBAdapterProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public QuranDataProvider_MembersInjector(Provider<QuranDisplayData> quranDisplayDataProvider, Provider<TranslationsDBAdapter> translationsDBAdapterProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.translationsDBAdapterProvider = translationsDBAdapterProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  /**
   * create only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<QuranDataProvider> create(Provider<QuranDisplayData> quranDisplayDataProvider, Provider<TranslationsDBAdapter> translationsDBAdapterProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new QuranDataProvider_MembersInjector(quranDisplayDataProvider, translationsDBAdapterProvider, quranFileUtilsProvider);
  }

  /**
   * Each call resolves all three providers again and overwrites any values already set.
   */
  @Override
  public void injectMembers(QuranDataProvider instance) {
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectTranslationsDBAdapter(instance, translationsDBAdapterProvider.get());
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
  }

  /**
   * Renaming one of the provider's injected fields means changing the matching setter here as
   * well.
   */
  public static void injectQuranDisplayData(QuranDataProvider instance, QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectTranslationsDBAdapter(QuranDataProvider instance, TranslationsDBAdapter translationsDBAdapter) {
    instance.translationsDBAdapter = translationsDBAdapter;
  }

  public static void injectQuranFileUtils(QuranDataProvider instance, QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }
}
