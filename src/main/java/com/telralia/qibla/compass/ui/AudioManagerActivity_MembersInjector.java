/*
 * Fills the three injectable fields of an AudioManagerActivity from Dagger providers. create wraps
 * the providers in an injector. Each injectMembers call then calls get() once on every provider
 * and passes the result to a static setter that writes the activity's field directly. Those fields
 * must therefore be visible from this package. The static setters can also be called on their own
 * to put an already-built value into one field.
 */
package com.telralia.qibla.compass.ui;

import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioManagerActivity_MembersInjector implements MembersInjector<AudioManagerActivity> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<AudioUtils> audioUtilsProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public AudioManagerActivity_MembersInjector(Provider<AudioUtils> audioUtilsProvider,
      Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.audioUtilsProvider = audioUtilsProvider;
    this.quranInfoProvider = quranInfoProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  public static MembersInjector<AudioManagerActivity> create(
      Provider<AudioUtils> audioUtilsProvider, Provider<QuranInfo> quranInfoProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new AudioManagerActivity_MembersInjector(audioUtilsProvider, quranInfoProvider, quranFileUtilsProvider);
  }

  @Override
  public void injectMembers(AudioManagerActivity instance) {
    // Fields are set in this fixed order. If one get() throws, the fields after it stay unset.
    injectAudioUtils(instance, audioUtilsProvider.get());
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
  }

  public static void injectAudioUtils(AudioManagerActivity instance, AudioUtils audioUtils) {
    instance.audioUtils = audioUtils;
  }

  public static void injectQuranInfo(AudioManagerActivity instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranFileUtils(AudioManagerActivity instance,
      QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }
}
