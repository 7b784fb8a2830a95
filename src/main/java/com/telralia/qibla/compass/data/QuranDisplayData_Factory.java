/*
 * Dagger factory for QuranDisplayData. get() passes the provider's QuranInfo to newInstance, which
 * calls the constructor.
 */
package com.telralia.qibla.compass.data;

import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranDisplayData from its constructor's dependencies, each resolved on every get().
 */
public final class QuranDisplayData_Factory implements Factory<QuranDisplayData> {
  private final Provider<QuranInfo> quranInfoProvider;

  public QuranDisplayData_Factory(Provider<QuranInfo> quranInfoProvider) {
    this.quranInfoProvider = quranInfoProvider;
  }

  @Override
  public QuranDisplayData get() {
    // Nothing is cached here; each get() builds a new QuranDisplayData.
    return newInstance(quranInfoProvider.get());
  }

  public static QuranDisplayData_Factory create(Provider<QuranInfo> quranInfoProvider) {
    return new QuranDisplayData_Factory(quranInfoProvider);
  }

  /**
   * Static, for building the object directly from a QuranInfo already in hand.
   */
  public static QuranDisplayData newInstance(QuranInfo quranInfo) {
    return new QuranDisplayData(quranInfo);
  }
}
