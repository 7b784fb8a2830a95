/*
 * Fills eight fields of a QuranPageFragment from Dagger providers: Quran data, display data,
 * settings, two presenters, an ayah selection listener, screen info and a set of image draw
 * helpers. Each provider is fixed at construction. Every injectMembers call reads each provider
 * once, in field order, and writes the value through a matching static setter. The setters assign
 * fields directly, so those fields cannot be private, and each setter can also be used on its own.
 * The injector keeps no fragment state between calls.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.presenter.quran.QuranPagePresenter;
import com.telralia.qibla.compass.presenter.quran.ayahtracker.AyahTrackerPresenter;
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.util.QuranSettings;
import com.garvalix.data.core.QuranInfo;
import com.garvalix.page.common.draw.ImageDrawHelper;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds nothing but the eight final provider references, so one instance can inject many
 * fragments.
 */
public final class QuranPageFragment_MembersInjector implements MembersInjector<QuranPageFragment> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<QuranPagePresenter> quranPagePresenterProvider;

  private final Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider;

  private final Provider<AyahSelectedListener> ayahSelectedListenerProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  /**
   * Supplies the whole set in one get() call, so the fragment receives one Set object rather than
   * the helpers one by one.
   */
  private final Provider<Set<ImageDrawHelper>> imageDrawHelpersProvider;

  /**
   * Parameter order matches create and the field order. All eight arguments have distinct generic
   * types, so a swap does not compile.
   */
  public QuranPageFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranSettings> quranSettingsProvider,
      Provider<QuranPagePresenter> quranPagePresenterProvider,
      Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider,
      Provider<AyahSelectedListener> ayahSelectedListenerProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<Set<ImageDrawHelper>> imageDrawHelpersProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.quranPagePresenterProvider = quranPagePresenterProvider;
    this.ayahTrackerPresenterProvider = ayahTrackerPresenterProvider;
    this.ayahSelectedListenerProvider = ayahSelectedListenerProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.imageDrawHelpersProvider = imageDrawHelpersProvider;
  }

  public static MembersInjector<QuranPageFragment> create(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranSettings> quranSettingsProvider,
      Provider<QuranPagePresenter> quranPagePresenterProvider,
      Provider<AyahTrackerPresenter> ayahTrackerPresenterProvider,
      Provider<AyahSelectedListener> ayahSelectedListenerProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<Set<ImageDrawHelper>> imageDrawHelpersProvider) {
    return new QuranPageFragment_MembersInjector(quranInfoProvider, quranDisplayDataProvider, quranSettingsProvider, quranPagePresenterProvider, ayahTrackerPresenterProvider, ayahSelectedListenerProvider, quranScreenInfoProvider, imageDrawHelpersProvider);
  }

  /**
   * Makes eight provider reads, one per field, from quranInfo through imageDrawHelpers. If a get()
   * throws, the fields set before it keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(QuranPageFragment instance) {
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectQuranSettings(instance, quranSettingsProvider.get());
    injectQuranPagePresenter(instance, quranPagePresenterProvider.get());
    injectAyahTrackerPresenter(instance, ayahTrackerPresenterProvider.get());
    injectAyahSelectedListener(instance, ayahSelectedListenerProvider.get());
    injectQuranScreenInfo(instance, quranScreenInfoProvider.get());
    injectImageDrawHelpers(instance, imageDrawHelpersProvider.get());
  }

  /**
   * Each setter is a bare assignment with no null check: a null value leaves that field null, and
   * a null instance throws NullPointerException.
   */
  public static void injectQuranInfo(QuranPageFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(QuranPageFragment instance,
      QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectQuranSettings(QuranPageFragment instance, QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }

  public static void injectQuranPagePresenter(QuranPageFragment instance,
      QuranPagePresenter quranPagePresenter) {
    instance.quranPagePresenter = quranPagePresenter;
  }

  public static void injectAyahTrackerPresenter(QuranPageFragment instance,
      AyahTrackerPresenter ayahTrackerPresenter) {
    instance.ayahTrackerPresenter = ayahTrackerPresenter;
  }

  public static void injectAyahSelectedListener(QuranPageFragment instance,
      AyahSelectedListener ayahSelectedListener) {
    instance.ayahSelectedListener = ayahSelectedListener;
  }

  public static void injectQuranScreenInfo(QuranPageFragment instance,
      QuranScreenInfo quranScreenInfo) {
    instance.quranScreenInfo = quranScreenInfo;
  }

  /**
   * Stores the set reference itself, so later changes made through that same set object are
   * visible to the fragment.
   */
  public static void injectImageDrawHelpers(QuranPageFragment instance,
      Set<ImageDrawHelper> imageDrawHelpers) {
    instance.imageDrawHelpers = imageDrawHelpers;
  }
}
