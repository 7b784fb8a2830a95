/*
 * Assigns each of TranslationFragment's six injected fields from its own Provider when
 * injectMembers is called, asking every provider once per call. Unlike the TabletFragment
 * injector, it wraps no field in Lazy, so the presenter is created as soon as injection runs. The
 * static inject methods each make one assignment and can be called alone.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter;
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener;
import com.telralia.qibla.compass.util.QuranSettings;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets TranslationFragment's injected fields by direct assignment, so they must stay non-private.
 */
public final class TranslationFragment_MembersInjector implements MembersInjector<TranslationFragment> {
  /**
   * One provider per injected field, in the order the fields are declared in TranslationFragment.
   */
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<TranslationPresenter> presenterProvider;

  private final Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider;

  private final Provider<AyahSelectedListener> ayahSelectedListenerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers.
   */
  public TranslationFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider, Provider<QuranDisplayData> quranDisplayDataProvider, Provider<QuranSettings> quranSettingsProvider, Provider<TranslationPresenter> presenterProvider, Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider, Provider<AyahSelectedListener> ayahSelectedListenerProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.presenterProvider = presenterProvider;
    this.ayahTrackerPresenterProvider = ayahTrackerPresenterProvider;
    this.ayahSelectedListenerProvider = ayahSelectedListenerProvider;
  }

  /**
   * Static factory that forwards the providers, in the same order, to the constructor.
   */
  public static MembersInjector<TranslationFragment> create(Provider<QuranInfo> quranInfoProvider, Provider<QuranDisplayData> quranDisplayDataProvider, Provider<QuranSettings> quranSettingsProvider, Provider<TranslationPresenter> presenterProvider, Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider, Provider<AyahSelectedListener> ayahSelectedListenerProvider) {
    return new TranslationFragment_MembersInjector(quranInfoProvider, quranDisplayDataProvider, quranSettingsProvider, presenterProvider, ayahTrackerPresenterProvider, ayahSelectedListenerProvider);
  }

  @Override
  public void injectMembers(TranslationFragment instance) {
    // The fields are assigned in declaration order; no assignment reads another field, so
    // reordering these calls would not change the result.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectQuranSettings(instance, quranSettingsProvider.get());
    // The presenter is fetched directly, not through Lazy, because TranslationFragment reads its
    // chosenTranslations and verses right after injection.
    injectPresenter(instance, presenterProvider.get());
    injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
    injectAyahSelectedListener(instance, ayahSelectedListenerProvider.get());
  }

  public static void injectQuranInfo(TranslationFragment instance, QuranInfo quranInfo) {
    // A plain field write, so the Kotlin field must stay a non-private var.
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(TranslationFragment instance, QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectQuranSettings(TranslationFragment instance, QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }

  public static void injectPresenter(TranslationFragment instance, TranslationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAyahTrackerPresenter(TranslationFragment instance, AyahTrackerPresenter ayahTrackerPresenter) {
    instance.ayahTrackerPresenter = ayahTrackerPresenter;
  }

  public static void injectAyahSelectedListener(TranslationFragment instance, AyahSelectedListener ayahSelectedListener) {
    // The listener set here is the one every verse row calls with its sura, ayah and page.
    instance.ayahSelectedListener = ayahSelectedListener;
  }
}
