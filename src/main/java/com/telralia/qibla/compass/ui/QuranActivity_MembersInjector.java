/*
 * Fills five injectable fields of a QuranActivity (settings, audio utils, recent pages,
 * translation presenter and index event logger) from Dagger providers. create and the constructor
 * only store the providers. injectMembers pulls one value from each provider and writes it through
 * a static setter straight into the activity's field, so those fields must be reachable from this
 * package. The setters can also be called alone to put a specific value into one field.
 */
package com.telralia.qibla.compass.ui;

import com.telralia.qibla.compass.model.bookmark.RecentPageModel;
import com.telralia.qibla.compass.presenter.data.QuranIndexEventLogger;
import com.telralia.qibla.compass.presenter.translation.TranslationManagerPresenter;
import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranActivity_MembersInjector implements MembersInjector<QuranActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call resolves its values at that
   * moment.
   */
  private final Provider<QuranSettings> settingsProvider;

  private final Provider<AudioUtils> audioUtilsProvider;

  private final Provider<RecentPageModel> recentPageModelProvider;

  private final Provider<TranslationManagerPresenter> translationManagerPresenterProvider;

  private final Provider<QuranIndexEventLogger> quranIndexEventLoggerProvider;

  /**
   * Only stores references. A provider that fails shows the failure only when injectMembers calls
   * it.
   */
  public QuranActivity_MembersInjector(Provider<QuranSettings> settingsProvider,
      Provider<AudioUtils> audioUtilsProvider, Provider<RecentPageModel> recentPageModelProvider,
      Provider<TranslationManagerPresenter> translationManagerPresenterProvider,
      Provider<QuranIndexEventLogger> quranIndexEventLoggerProvider) {
    this.settingsProvider = settingsProvider;
    this.audioUtilsProvider = audioUtilsProvider;
    this.recentPageModelProvider = recentPageModelProvider;
    this.translationManagerPresenterProvider = translationManagerPresenterProvider;
    this.quranIndexEventLoggerProvider = quranIndexEventLoggerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two providers of the
   * same kind would not be caught here.
   */
  public static MembersInjector<QuranActivity> create(Provider<QuranSettings> settingsProvider,
      Provider<AudioUtils> audioUtilsProvider, Provider<RecentPageModel> recentPageModelProvider,
      Provider<TranslationManagerPresenter> translationManagerPresenterProvider,
      Provider<QuranIndexEventLogger> quranIndexEventLoggerProvider) {
    return new QuranActivity_MembersInjector(settingsProvider, audioUtilsProvider, recentPageModelProvider, translationManagerPresenterProvider, quranIndexEventLoggerProvider);
  }

  @Override
  public void injectMembers(QuranActivity instance) {
    // Fields are filled in this fixed order. If a get() throws, the fields after it stay unset.
    injectSettings(instance, settingsProvider.get());
    injectAudioUtils(instance, audioUtilsProvider.get());
    injectRecentPageModel(instance, recentPageModelProvider.get());
    injectTranslationManagerPresenter(instance, translationManagerPresenterProvider.get());
    injectQuranIndexEventLogger(instance, quranIndexEventLoggerProvider.get());
  }

  /**
   * Writes the field directly and skips the providers, so whatever value is passed is stored as
   * is.
   */
  public static void injectSettings(QuranActivity instance, QuranSettings settings) {
    instance.settings = settings;
  }

  public static void injectAudioUtils(QuranActivity instance, AudioUtils audioUtils) {
    instance.audioUtils = audioUtils;
  }

  public static void injectRecentPageModel(QuranActivity instance, RecentPageModel recentPageModel) {
    instance.recentPageModel = recentPageModel;
  }

  public static void injectTranslationManagerPresenter(QuranActivity instance,
      TranslationManagerPresenter translationManagerPresenter) {
    instance.translationManagerPresenter = translationManagerPresenter;
  }

  public static void injectQuranIndexEventLogger(QuranActivity instance,
      QuranIndexEventLogger quranIndexEventLogger) {
    instance.quranIndexEventLogger = quranIndexEventLogger;
  }
}
