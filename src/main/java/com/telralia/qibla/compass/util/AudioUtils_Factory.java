/*
 * Dagger factory for AudioUtils: it holds providers for a QuranInfo and a QuranFileUtils, get()
 * draws one of each and passes them to newInstance, which calls the constructor directly, and
 * create() builds the factory.
 */
package com.telralia.qibla.compass.util;

import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates AudioUtils from its constructor's dependencies, each resolved on every get().
 */
public final class AudioUtils_Factory implements Factory<AudioUtils> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public AudioUtils_Factory(Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  @Override
  public AudioUtils get() {
    // QuranInfo comes first and QuranFileUtils second, the order AudioUtils' constructor takes
    // them in.
    return newInstance(quranInfoProvider.get(), quranFileUtilsProvider.get());
  }

  public static AudioUtils_Factory create(Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new AudioUtils_Factory(quranInfoProvider, quranFileUtilsProvider);
  }

  public static AudioUtils newInstance(QuranInfo quranInfo, QuranFileUtils quranFileUtils) {
    return new AudioUtils(quranInfo, quranFileUtils);
  }
}
