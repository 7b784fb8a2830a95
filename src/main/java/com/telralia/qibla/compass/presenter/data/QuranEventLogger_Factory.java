/*
 * Supplies QuranEventLogger objects through Dagger's Factory interface: the factory wraps a
 * QuranSettings provider, and get() reads the settings from it and passes them to newInstance(),
 * which calls the constructor.
 */
package com.telralia.qibla.compass.presenter.data;

import com.telralia.qibla.compass.util.QuranSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranEventLogger_Factory implements Factory<QuranEventLogger> {
  private final Provider<QuranSettings> quranSettingsProvider;

  public QuranEventLogger_Factory(Provider<QuranSettings> quranSettingsProvider) {
    this.quranSettingsProvider = quranSettingsProvider;
  }

  @Override
  public QuranEventLogger get() {
    // A new logger is built on every call rather than reused.
    return newInstance(quranSettingsProvider.get());
  }

  public static QuranEventLogger_Factory create(Provider<QuranSettings> quranSettingsProvider) {
    return new QuranEventLogger_Factory(quranSettingsProvider);
  }

  public static QuranEventLogger newInstance(QuranSettings quranSettings) {
    return new QuranEventLogger(quranSettings);
  }
}
