/*
 * Assigns PagerActivity's fourteen dependencies, each drawn from its own Provider, straight onto
 * the activity's fields. The constructor, reached through the static create factory, only stores
 * the providers, and nothing is fetched until injectMembers runs. That method calls get() on every
 * provider once per call and hands each result to the matching static inject method. Each static
 * method sets a single field and can also be called alone to set or replace one dependency.
 * Calling injectMembers again fetches from the providers again and overwrites all fourteen fields.
 */
package com.telralia.qibla.compass.ui;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.database.TranslationsDBAdapter;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.presenter.audio.AudioPresenter;
import com.telralia.qibla.compass.presenter.bookmark.RecentPagePresenter;
import com.telralia.qibla.compass.presenter.data.QuranEventLogger;
import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranAppUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.util.QuranSettings;
import com.telralia.qibla.compass.util.ShareUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets PagerActivity's injected fields by direct assignment, so they must stay non-private.
 */
public final class PagerActivity_MembersInjector implements MembersInjector<PagerActivity> {
  /**
   * Providers are held rather than the objects themselves, so each injectMembers call asks them
   * afresh; whether that yields a new or a shared object is up to the provider.
   */
  private final Provider<BookmarkModel> bookmarkModelProvider;

  private final Provider<RecentPagePresenter> recentPagePresenterProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  private final Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider;

  private final Provider<TranslationsDBAdapter> translationsDBAdapterProvider;

  private final Provider<QuranAppUtils> quranAppUtilsProvider;

  private final Provider<ShareUtil> shareUtilProvider;

  private final Provider<AudioUtils> audioUtilsProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<AudioPresenter> audioPresenterProvider;

  private final Provider<QuranEventLogger> quranEventLoggerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector fetches no
   * dependency.
   */
  public PagerActivity_MembersInjector(Provider<BookmarkModel> bookmarkModelProvider, Provider<RecentPagePresenter> recentPagePresenterProvider, Provider<QuranSettings> quranSettingsProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider, Provider<TranslationsDBAdapter> translationsDBAdapterProvider, Provider<QuranAppUtils> quranAppUtilsProvider, Provider<ShareUtil> shareUtilProvider, Provider<AudioUtils> audioUtilsProvider, Provider<QuranDisplayData> quranDisplayDataProvider, Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider, Provider<AudioPresenter> audioPresenterProvider, Provider<QuranEventLogger> quranEventLoggerProvider) {
    this.bookmarkModelProvider = bookmarkModelProvider;
    this.recentPagePresenterProvider = recentPagePresenterProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.arabicDatabaseUtilsProvider = arabicDatabaseUtilsProvider;
    this.translationsDBAdapterProvider = translationsDBAdapterProvider;
    this.quranAppUtilsProvider = quranAppUtilsProvider;
    this.shareUtilProvider = shareUtilProvider;
    this.audioUtilsProvider = audioUtilsProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.quranInfoProvider = quranInfoProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.audioPresenterProvider = audioPresenterProvider;
    this.quranEventLoggerProvider = quranEventLoggerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, but returns the interface
   * type, so callers depend only on MembersInjector<PagerActivity>.
   */
  public static MembersInjector<PagerActivity> create(Provider<BookmarkModel> bookmarkModelProvider, Provider<RecentPagePresenter> recentPagePresenterProvider, Provider<QuranSettings> quranSettingsProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider, Provider<TranslationsDBAdapter> translationsDBAdapterProvider, Provider<QuranAppUtils> quranAppUtilsProvider, Provider<ShareUtil> shareUtilProvider, Provider<AudioUtils> audioUtilsProvider, Provider<QuranDisplayData> quranDisplayDataProvider, Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider, Provider<AudioPresenter> audioPresenterProvider, Provider<QuranEventLogger> quranEventLoggerProvider) {
    return new PagerActivity_MembersInjector(bookmarkModelProvider, recentPagePresenterProvider, quranSettingsProvider, quranScreenInfoProvider, arabicDatabaseUtilsProvider, translationsDBAdapterProvider, quranAppUtilsProvider, shareUtilProvider, audioUtilsProvider, quranDisplayDataProvider, quranInfoProvider, quranFileUtilsProvider, audioPresenterProvider, quranEventLoggerProvider);
  }

  @Override
  public void injectMembers(PagerActivity instance) {
    injectBookmarkModel(instance, bookmarkModelProvider.get());
    injectRecentPagePresenter(instance, recentPagePresenterProvider.get());
    injectQuranSettings(instance, quranSettingsProvider.get());
    injectQuranScreenInfo(instance, quranScreenInfoProvider.get());
    injectArabicDatabaseUtils(instance, arabicDatabaseUtilsProvider.get());
    injectTranslationsDBAdapter(instance, translationsDBAdapterProvider.get());
    injectQuranAppUtils(instance, quranAppUtilsProvider.get());
    injectShareUtil(instance, shareUtilProvider.get());
    injectAudioUtils(instance, audioUtilsProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
    injectAudioPresenter(instance, audioPresenterProvider.get());
    injectQuranEventLogger(instance, quranEventLoggerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves bookmarkModel null.
   */
  public static void injectBookmarkModel(PagerActivity instance, BookmarkModel bookmarkModel) {
    instance.bookmarkModel = bookmarkModel;
  }

  /**
   * Touches only recentPagePresenter, so calling it after injectMembers replaces that one
   * dependency and leaves the other thirteen as they were.
   */
  public static void injectRecentPagePresenter(PagerActivity instance, RecentPagePresenter recentPagePresenter) {
    instance.recentPagePresenter = recentPagePresenter;
  }

  public static void injectQuranSettings(PagerActivity instance, QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }

  public static void injectQuranScreenInfo(PagerActivity instance, QuranScreenInfo quranScreenInfo) {
    instance.quranScreenInfo = quranScreenInfo;
  }

  public static void injectArabicDatabaseUtils(PagerActivity instance, ArabicDatabaseUtils arabicDatabaseUtils) {
    instance.arabicDatabaseUtils = arabicDatabaseUtils;
  }

  public static void injectTranslationsDBAdapter(PagerActivity instance, TranslationsDBAdapter translationsDBAdapter) {
    instance.translationsDBAdapter = translationsDBAdapter;
  }

  public static void injectQuranAppUtils(PagerActivity instance, QuranAppUtils quranAppUtils) {
    instance.quranAppUtils = quranAppUtils;
  }

  public static void injectShareUtil(PagerActivity instance, ShareUtil shareUtil) {
    instance.shareUtil = shareUtil;
  }

  public static void injectAudioUtils(PagerActivity instance, AudioUtils audioUtils) {
    instance.audioUtils = audioUtils;
  }

  public static void injectQuranDisplayData(PagerActivity instance, QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectQuranInfo(PagerActivity instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranFileUtils(PagerActivity instance, QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectAudioPresenter(PagerActivity instance, AudioPresenter audioPresenter) {
    instance.audioPresenter = audioPresenter;
  }

  /**
   * This is the last field injectMembers sets, so once it holds the provider's result every
   * earlier provider call has completed without throwing.
   */
  public static void injectQuranEventLogger(PagerActivity instance, QuranEventLogger quranEventLogger) {
    instance.quranEventLogger = quranEventLogger;
  }
}
