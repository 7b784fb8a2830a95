/*
 * Fills AyahTranslationFragment's three injected fields, quranInfo, quranSettings and
 * translationPresenter, each from its own Provider. The constructor or create() only stores the
 * Providers. injectMembers then asks each Provider for a value and passes it to the matching
 * static setter, in the order quranInfo, quranSettings, translationPresenter.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.presenter.translation.InlineTranslationPresenter;
import com.telralia.qibla.compass.util.QuranSettings;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AyahTranslationFragment's injected fields by direct assignment, so they must stay non-private.
 */
public final class AyahTranslationFragment_MembersInjector implements MembersInjector<AyahTranslationFragment> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  private final Provider<InlineTranslationPresenter> translationPresenterProvider;

  public AyahTranslationFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider, Provider<QuranSettings> quranSettingsProvider, Provider<InlineTranslationPresenter> translationPresenterProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.translationPresenterProvider = translationPresenterProvider;
  }

  /**
   * create is a factory equivalent to calling the constructor with the same three Providers.
   */
  public static MembersInjector<AyahTranslationFragment> create(Provider<QuranInfo> quranInfoProvider, Provider<QuranSettings> quranSettingsProvider, Provider<InlineTranslationPresenter> translationPresenterProvider) {
    return new AyahTranslationFragment_MembersInjector(quranInfoProvider, quranSettingsProvider, translationPresenterProvider);
  }

  @Override
  public void injectMembers(AyahTranslationFragment instance) {
    // Each get() runs once per injection, so whether fragments share an instance depends on how
    // the Provider is bound.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranSettings(instance, quranSettingsProvider.get());
    injectTranslationPresenter(instance, translationPresenterProvider.get());
  }

  /**
   * Each static setter accepts a ready value, so a caller can set one field without going through
   * the Providers.
   */
  public static void injectQuranInfo(AyahTranslationFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranSettings(AyahTranslationFragment instance, QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }

  public static void injectTranslationPresenter(AyahTranslationFragment instance, InlineTranslationPresenter translationPresenter) {
    instance.translationPresenter = translationPresenter;
  }
}
