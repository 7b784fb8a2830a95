/*
 * Fills four injectable fields of a SheikhAudioManagerActivity from Dagger providers: Quran info,
 * display data, file utilities and audio utilities. The constructor and create only keep the
 * providers. injectMembers pulls one value from each provider and passes it to a static setter
 * that assigns the activity's field directly, so those fields must be visible from this package.
 */
package com.telralia.qibla.compass.ui;

import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheikhAudioManagerActivity_MembersInjector implements MembersInjector<SheikhAudioManagerActivity> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<AudioUtils> audioUtilsProvider;

  /**
   * Nothing is resolved here. Provider failures appear only when injectMembers runs.
   */
  public SheikhAudioManagerActivity_MembersInjector(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider, Provider<AudioUtils> audioUtilsProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.audioUtilsProvider = audioUtilsProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor, which differs from the order in
   * AudioManagerActivity's injector.
   */
  public static MembersInjector<SheikhAudioManagerActivity> create(
      Provider<QuranInfo> quranInfoProvider, Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider, Provider<AudioUtils> audioUtilsProvider) {
    return new SheikhAudioManagerActivity_MembersInjector(quranInfoProvider, quranDisplayDataProvider, quranFileUtilsProvider, audioUtilsProvider);
  }

  @Override
  public void injectMembers(SheikhAudioManagerActivity instance) {
    // Fields are set in this order. If one get() throws, the fields after it stay unset.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
    injectAudioUtils(instance, audioUtilsProvider.get());
  }

  /**
   * Static setters assign the field directly, so a caller can inject one chosen value without
   * going through any provider.
   */
  public static void injectQuranInfo(SheikhAudioManagerActivity instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(SheikhAudioManagerActivity instance,
      QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectQuranFileUtils(SheikhAudioManagerActivity instance,
      QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectAudioUtils(SheikhAudioManagerActivity instance, AudioUtils audioUtils) {
    instance.audioUtils = audioUtils;
  }
}
