/*
 * Dagger factory for QuranRowFactory: get() takes a QuranInfo and a QuranDisplayData from the two
 * providers and builds through newInstance, and create() is the static way to make the factory
 * itself.
 */
package com.telralia.qibla.compass.ui.helpers;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.data.QuranDisplayData;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranRowFactory from its constructor's dependencies, each resolved on every get().
 */
public final class QuranRowFactory_Factory implements Factory<QuranRowFactory> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  public QuranRowFactory_Factory(Provider<QuranInfo> quranInfoProvider, Provider<QuranDisplayData> quranDisplayDataProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
  }

  @Override
  public QuranRowFactory get() {
    return newInstance(quranInfoProvider.get(), quranDisplayDataProvider.get());
  }

  public static QuranRowFactory_Factory create(Provider<QuranInfo> quranInfoProvider, Provider<QuranDisplayData> quranDisplayDataProvider) {
    return new QuranRowFactory_Factory(quranInfoProvider, quranDisplayDataProvider);
  }

  /**
   * The argument order follows QuranRowFactory's constructor, so a change there must be mirrored
   * here and in get().
   */
  public static QuranRowFactory newInstance(QuranInfo quranInfo, QuranDisplayData quranDisplayData) {
    return new QuranRowFactory(quranInfo, quranDisplayData);
  }
}
