/*
 * Supplies QuranIndexEventLoggerImpl objects through Dagger's Factory interface, in the same
 * single-dependency shape as the other factories here: a QuranSettings provider is stored at
 * construction and read only when get() runs.
 */
package com.telralia.qibla.compass.presenter.data;

import com.telralia.qibla.compass.util.QuranSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranIndexEventLoggerImpl_Factory implements Factory<QuranIndexEventLoggerImpl> {
  private final Provider<QuranSettings> quranSettingsProvider;

  public QuranIndexEventLoggerImpl_Factory(Provider<QuranSettings> quranSettingsProvider) {
    this.quranSettingsProvider = quranSettingsProvider;
  }

  @Override
  public QuranIndexEventLoggerImpl get() {
    // Settings are fetched and a new logger is built on each call.
    return newInstance(quranSettingsProvider.get());
  }

  public static QuranIndexEventLoggerImpl_Factory create(
      Provider<QuranSettings> quranSettingsProvider) {
    return new QuranIndexEventLoggerImpl_Factory(quranSettingsProvider);
  }

  public static QuranIndexEventLoggerImpl newInstance(QuranSettings quranSettings) {
    return new QuranIndexEventLoggerImpl(quranSettings);
  }
}
