/*
 * Dagger factory for QuranAppUtils: get() takes a QuranInfo from its one provider and passes it to
 * newInstance, which calls the constructor; create() builds the factory from that provider.
 */
package com.telralia.qibla.compass.util;

import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranAppUtils from its constructor's dependencies, each resolved on every get().
 */
public final class QuranAppUtils_Factory implements Factory<QuranAppUtils> {
  private final Provider<QuranInfo> quranInfoProvider;

  public QuranAppUtils_Factory(Provider<QuranInfo> quranInfoProvider) {
    this.quranInfoProvider = quranInfoProvider;
  }

  @Override
  public QuranAppUtils get() {
    return newInstance(quranInfoProvider.get());
  }

  public static QuranAppUtils_Factory create(Provider<QuranInfo> quranInfoProvider) {
    return new QuranAppUtils_Factory(quranInfoProvider);
  }

  /**
   * Builds directly from a QuranInfo already in hand, with no provider.
   */
  public static QuranAppUtils newInstance(QuranInfo quranInfo) {
    return new QuranAppUtils(quranInfo);
  }
}
