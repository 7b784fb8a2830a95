/*
 * Fills each injected field of a TabletFragment from its own Provider when injectMembers is
 * called. Seven fields get whatever their provider returns at that moment. The two presenter
 * fields instead get a Lazy built over their provider, so a presenter is obtained only on the
 * first get(). The static inject methods each make one assignment and can be called alone to set a
 * single field.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.core.QuranInfo;
import com.garvalix.page.common.draw.ImageDrawHelper;
import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter;
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.telralia.qibla.compass.presenter.translation.TranslationPresenter;
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.util.QuranSettings;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Set;
import javax.inject.Provider;

/**
 * Sets TabletFragment's injected fields by direct assignment, so they must stay non-private.
 */
public final class TabletFragment_MembersInjector implements MembersInjector<TabletFragment> {
  /**
   * One provider per injected field of TabletFragment, in the fields' declaration order; none is
   * asked for a value until injectMembers runs.
   */
  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider;

  private final Provider<QuranPagePresenter> quranPagePresenterProvider;

  private final Provider<TranslationPresenter> translationPresenterProvider;

  private final Provider<AyahSelectedListener> ayahSelectedListenerProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<Set<ImageDrawHelper>> imageDrawHelpersProvider;

  /**
   * Only stores the providers; no dependency is created while the injector is built.
   */
  public TabletFragment_MembersInjector(Provider<QuranSettings> quranSettingsProvider, Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider, Provider<QuranPagePresenter> quranPagePresenterProvider, Provider<TranslationPresenter> translationPresenterProvider, Provider<AyahSelectedListener> ayahSelectedListenerProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<QuranInfo> quranInfoProvider, Provider<QuranDisplayData> quranDisplayDataProvider, Provider<Set<ImageDrawHelper>> imageDrawHelpersProvider) {
    this.quranSettingsProvider = quranSettingsProvider;
    this.ayahTrackerPresenterProvider = ayahTrackerPresenterProvider;
    this.quranPagePresenterProvider = quranPagePresenterProvider;
    this.translationPresenterProvider = translationPresenterProvider;
    this.ayahSelectedListenerProvider = ayahSelectedListenerProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.imageDrawHelpersProvider = imageDrawHelpersProvider;
  }

  /**
   * Static factory that passes the same providers, in the same order, to the constructor.
   */
  public static MembersInjector<TabletFragment> create(Provider<QuranSettings> quranSettingsProvider, Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider, Provider<QuranPagePresenter> quranPagePresenterProvider, Provider<TranslationPresenter> translationPresenterProvider, Provider<AyahSelectedListener> ayahSelectedListenerProvider, Provider<QuranScreenInfo> quranScreenInfoProvider, Provider<QuranInfo> quranInfoProvider, Provider<QuranDisplayData> quranDisplayDataProvider, Provider<Set<ImageDrawHelper>> imageDrawHelpersProvider) {
    return new TabletFragment_MembersInjector(quranSettingsProvider, ayahTrackerPresenterProvider, quranPagePresenterProvider, translationPresenterProvider, ayahSelectedListenerProvider, quranScreenInfoProvider, quranInfoProvider, quranDisplayDataProvider, imageDrawHelpersProvider);
  }

  @Override
  public void injectMembers(TabletFragment instance) {
    // Each line assigns one field, and no assignment reads another field, so the order does not
    // matter for the result.
    injectQuranSettings(instance, quranSettingsProvider.get());
    injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
    // DoubleCheck.lazy asks the provider once, on the first get(), and returns that same instance
    // afterwards; this is why both pages in TabletFragment share one QuranPagePresenter.
    injectQuranPagePresenter(instance, DoubleCheck.lazy(quranPagePresenterProvider));
    // Same wrapping for TranslationPresenter: if get() is never called, its provider is never
    // asked.
    injectTranslationPresenter(instance, DoubleCheck.lazy(translationPresenterProvider));
    injectAyahSelectedListener(instance, ayahSelectedListenerProvider.get());
    injectQuranScreenInfo(instance, quranScreenInfoProvider.get());
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    // The set is taken as a whole from one provider call and assigned as is.
    injectImageDrawHelpers(instance, imageDrawHelpersProvider.get());
  }

  public static void injectQuranSettings(TabletFragment instance, QuranSettings quranSettings) {
    // A plain field write; a private or val field in TabletFragment would stop this from
    // compiling.
    instance.quranSettings = quranSettings;
  }

  public static void injectAyahTrackerPresenter(TabletFragment instance, AyahTrackerPresenter ayahTrackerPresenter) {
    instance.ayahTrackerPresenter = ayahTrackerPresenter;
  }

  public static void injectQuranPagePresenter(TabletFragment instance, Lazy<QuranPagePresenter> quranPagePresenter) {
    // Stores the Lazy wrapper itself, not a presenter; the presenter is resolved later, by
    // TabletFragment's get() calls.
    instance.quranPagePresenter = quranPagePresenter;
  }

  public static void injectTranslationPresenter(TabletFragment instance, Lazy<TranslationPresenter> translationPresenter) {
    instance.translationPresenter = translationPresenter;
  }

  public static void injectAyahSelectedListener(TabletFragment instance, AyahSelectedListener ayahSelectedListener) {
    instance.ayahSelectedListener = ayahSelectedListener;
  }

  public static void injectQuranScreenInfo(TabletFragment instance, QuranScreenInfo quranScreenInfo) {
    instance.quranScreenInfo = quranScreenInfo;
  }

  public static void injectQuranInfo(TabletFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(TabletFragment instance, QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectImageDrawHelpers(TabletFragment instance, Set<ImageDrawHelper> imageDrawHelpers) {
    // The Kotlin field's @JvmSuppressWildcards keeps its Java type as Set<ImageDrawHelper>, which
    // is the type assigned here.
    instance.imageDrawHelpers = imageDrawHelpers;
  }
}
