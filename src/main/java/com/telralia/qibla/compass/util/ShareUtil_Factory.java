/*
 * Supplies ShareUtil for injection from a provider of QuranDisplayData. get() asks the provider on
 * every call and builds a new ShareUtil with the result. Because ShareUtil is marked @Reusable,
 * the injector may keep an instance and call this factory less often.
 */
package com.telralia.qibla.compass.util;

import com.telralia.qibla.compass.data.QuranDisplayData;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ShareUtil from its constructor's dependencies, each resolved on every get().
 */
public final class ShareUtil_Factory implements Factory<ShareUtil> {
  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  public ShareUtil_Factory(Provider<QuranDisplayData> quranDisplayDataProvider) {
    this.quranDisplayDataProvider = quranDisplayDataProvider;
  }

  @Override
  public ShareUtil get() {
    return newInstance(quranDisplayDataProvider.get());
  }

  public static ShareUtil_Factory create(Provider<QuranDisplayData> quranDisplayDataProvider) {
    return new ShareUtil_Factory(quranDisplayDataProvider);
  }

  public static ShareUtil newInstance(QuranDisplayData quranDisplayData) {
    return new ShareUtil(quranDisplayData);
  }
}
