/*
 * Builds TranslationPresenter objects for dependency injection. The constructor and create() only
 * store six providers, one for each constructor argument, so nothing is resolved when the factory
 * is made. get() takes a value from every provider and hands the six values to newInstance, which
 * calls the presenter's constructor. Code that already holds the values can call newInstance
 * directly and skip the providers.
 */
package com.telralia.qibla.compass.presenter.translation;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.model.translation.TranslationModel;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.TranslationUtil;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates TranslationPresenter from its constructor's dependencies, each resolved on every get().
 */
public final class TranslationPresenter_Factory implements Factory<TranslationPresenter> {
  /**
   * The six providers are kept in the presenter constructor's parameter order, and get() passes
   * their values in that same order, so both must change together with that constructor.
   */
  private final Provider<TranslationModel> translationModelProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<TranslationsDBAdapter> translationsAdapterProvider;

  private final Provider<TranslationUtil> translationUtilProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  /**
   * Supplies the page numbers whose verses the presenter lists.
   */
  private final Provider<Integer[]> pagesProvider;

  public TranslationPresenter_Factory(Provider<TranslationModel> translationModelProvider, Provider<QuranSettings> quranSettingsProvider, Provider<TranslationsDBAdapter> translationsAdapterProvider, Provider<TranslationUtil> translationUtilProvider, Provider<QuranInfo> quranInfoProvider, Provider<Integer[]> pagesProvider) {
    this.translationModelProvider = translationModelProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.translationsAdapterProvider = translationsAdapterProvider;
    this.translationUtilProvider = translationUtilProvider;
    this.quranInfoProvider = quranInfoProvider;
    this.pagesProvider = pagesProvider;
  }

  @Override
  public TranslationPresenter get() {
    // Each call builds a new presenter, asking the providers in field order; if one provider
    // throws, the providers after it are not asked and no presenter is built.
    return newInstance(translationModelProvider.get(), quranSettingsProvider.get(), translationsAdapterProvider.get(), translationUtilProvider.get(), quranInfoProvider.get(), pagesProvider.get());
  }

  public static TranslationPresenter_Factory create(Provider<TranslationModel> translationModelProvider, Provider<QuranSettings> quranSettingsProvider, Provider<TranslationsDBAdapter> translationsAdapterProvider, Provider<TranslationUtil> translationUtilProvider, Provider<QuranInfo> quranInfoProvider, Provider<Integer[]> pagesProvider) {
    return new TranslationPresenter_Factory(translationModelProvider, quranSettingsProvider, translationsAdapterProvider, translationUtilProvider, quranInfoProvider, pagesProvider);
  }

  /**
   * Needs no providers, so code that already holds all six values can build a presenter the same
   * way get() does.
   */
  public static TranslationPresenter newInstance(TranslationModel translationModel, QuranSettings quranSettings, TranslationsDBAdapter translationsAdapter, TranslationUtil translationUtil, QuranInfo quranInfo, Integer[] pages) {
    return new TranslationPresenter(translationModel, quranSettings, translationsAdapter, translationUtil, quranInfo, pages);
  }
}
