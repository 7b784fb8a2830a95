/*
 * Sets three fields of a SuraListFragment through Dagger's MembersInjector contract: quranInfo,
 * quranDisplayData and quranSettings. The providers are held from construction. injectMembers
 * takes one value from each provider, in that order, and passes it to a static setter that assigns
 * the field directly. Each setter can also be called on its own to set a single field.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.util.QuranSettings;
import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuraListFragment_MembersInjector implements MembersInjector<SuraListFragment> {
  /**
   * This provider is queried once per injectMembers call. Whether each call returns a shared or a
   * new QuranInfo depends on the provider, not on this class.
   */
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  public SuraListFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranSettings> quranSettingsProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.quranSettingsProvider = quranSettingsProvider;
  }

  public static MembersInjector<SuraListFragment> create(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranSettings> quranSettingsProvider) {
    return new SuraListFragment_MembersInjector(quranInfoProvider, quranDisplayDataProvider, quranSettingsProvider);
  }

  @Override
  public void injectMembers(SuraListFragment instance) {
    // Each get runs just before its assignment. If a provider throws, fields set earlier keep
    // their new values and later fields are left untouched.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectQuranSettings(instance, quranSettingsProvider.get());
  }

  public static void injectQuranInfo(SuraListFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(SuraListFragment instance,
      QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectQuranSettings(SuraListFragment instance, QuranSettings quranSettings) {
    instance.quranSettings = quranSettings;
  }
}
