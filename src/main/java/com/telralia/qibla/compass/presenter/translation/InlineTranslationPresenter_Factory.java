/*
 * Builds InlineTranslationPresenter for Dagger. create() or the constructor keeps five providers,
 * and get() draws one value from each and passes them to newInstance(), which calls the
 * presenter's constructor in the same argument order. The factory caches nothing, so each get()
 * returns a new presenter. Whether the dependencies inside are shared is up to the bindings behind
 * each provider.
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
 * Creates InlineTranslationPresenter from its constructor's dependencies, each resolved on every get().
 */
public final class InlineTranslationPresenter_Factory implements Factory<InlineTranslationPresenter> {
  /**
   * Read only inside get(), in the constructor's order: translation model, database adapter,
   * translation util, settings, QuranInfo.
   */
  private final Provider<TranslationModel> translationModelProvider;

  private final Provider<TranslationsDBAdapter> dbAdapterProvider;

  private final Provider<TranslationUtil> translationUtilProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  public InlineTranslationPresenter_Factory(Provider<TranslationModel> translationModelProvider, Provider<TranslationsDBAdapter> dbAdapterProvider, Provider<TranslationUtil> translationUtilProvider, Provider<QuranSettings> quranSettingsProvider, Provider<QuranInfo> quranInfoProvider) {
    this.translationModelProvider = translationModelProvider;
    this.dbAdapterProvider = dbAdapterProvider;
    this.translationUtilProvider = translationUtilProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.quranInfoProvider = quranInfoProvider;
  }

  @Override
  public InlineTranslationPresenter get() {
    // A provider that throws aborts the build before any presenter is created.
    return newInstance(translationModelProvider.get(), dbAdapterProvider.get(), translationUtilProvider.get(), quranSettingsProvider.get(), quranInfoProvider.get());
  }

  public static InlineTranslationPresenter_Factory create(Provider<TranslationModel> translationModelProvider, Provider<TranslationsDBAdapter> dbAdapterProvider, Provider<TranslationUtil> translationUtilProvider, Provider<QuranSettings> quranSettingsProvider, Provider<QuranInfo> quranInfoProvider) {
    return new InlineTranslationPresenter_Factory(translationModelProvider, dbAdapterProvider, translationUtilProvider, quranSettingsProvider, quranInfoProvider);
  }

  /**
   * Lets callers that hold the five values build the presenter without providers.
   */
  public static InlineTranslationPresenter newInstance(TranslationModel translationModel, TranslationsDBAdapter dbAdapter, TranslationUtil translationUtil, QuranSettings quranSettings, QuranInfo quranInfo) {
    return new InlineTranslationPresenter(translationModel, dbAdapter, translationUtil, quranSettings, quranInfo);
  }
}
