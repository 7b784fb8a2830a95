/*
 * Fills the presenter and quranSettings fields of a PageSelectActivity from two providers.
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * field directly. The static setters can also be called alone to set just one field.
 */
package com.telralia.qibla.compass.pageselect;

import com.telralia.qibla.compass.util.QuranSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageSelectActivity_MembersInjector implements MembersInjector<PageSelectActivity> {
  private final Provider<PageSelectPresenter> presenterProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  public PageSelectActivity_MembersInjector(
      Provider<PageSelectPresenter> presenterProvider,
      Provider<QuranSettings> quranSettingsProvider) {
    this.presenterProvider = presenterProvider;
    this.quranSettingsProvider = quranSettingsProvider;
  }

  public static MembersInjector<PageSelectActivity> create(
      Provider<PageSelectPresenter> presenterProvider,
      Provider<QuranSettings> quranSettingsProvider) {
    return new PageSelectActivity_MembersInjector(presenterProvider, quranSettingsProvider);
  }

  @Override
  public void injectMembers(PageSelectActivity instance) {
    // Each injectMembers call runs get on both providers, so whether the activity shares instances
    // depends on how those providers scope them. The presenter is set before the settings.
    injectPresenter(instance, presenterProvider.get());
    injectQuranSettings(instance, quranSettingsProvider.get());
  }

  public static void injectPresenter(PageSelectActivity instance,
      PageSelectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectQuranSettings(PageSelectActivity instance,
      QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }
}
