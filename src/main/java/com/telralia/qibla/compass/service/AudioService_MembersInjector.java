/*
 * Fills three dependency fields on an already constructed AudioService, using providers for
 * QuranInfo, QuranDisplayData and AudioUtils that are handed in once and kept. Each injectMembers
 * call pulls one value from every provider and writes it into the matching field through the
 * static setters.
 */
package com.telralia.qibla.compass.service;

import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.util.AudioUtils;
import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioService_MembersInjector implements MembersInjector<AudioService> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<AudioUtils> audioUtilsProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public AudioService_MembersInjector(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<AudioUtils> audioUtilsProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.audioUtilsProvider = audioUtilsProvider;
  }

  /**
   * Static factory equal to the constructor, returning the result typed as a MembersInjector.
   */
  public static MembersInjector<AudioService> create(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<AudioUtils> audioUtilsProvider) {
    return new AudioService_MembersInjector(quranInfoProvider, quranDisplayDataProvider, audioUtilsProvider);
  }

  @Override
  public void injectMembers(AudioService instance) {
    // A get is made on all three providers per call, in this order, so whether instances are
    // shared depends on the providers.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectAudioUtils(instance, audioUtilsProvider.get());
  }

  /**
   * These setters write AudioService fields directly, so they require those fields to be reachable
   * from this package.
   */
  public static void injectQuranInfo(AudioService instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(AudioService instance, QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectAudioUtils(AudioService instance, AudioUtils audioUtils) {
    instance.audioUtils = audioUtils;
  }
}
