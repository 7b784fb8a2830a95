/*
 * Creates AudioUpdateWorker.Factory objects, which belong to the nested factory type of
 * AudioUpdateWorker, so this class is a factory that produces a factory. It gathers an
 * AudioUpdateService, AudioUtils, QuranFileUtils and QuranSettings from four providers and passes
 * them to that constructor in this order. create and the constructor only store the providers. get
 * resolves all four when it is called and routes them through newInstance, so a change to the
 * constructor needs matching edits to the parameter lists here.
 */
package com.telralia.qibla.compass.worker;

import com.telralia.qibla.compass.util.AudioUtils;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranSettings;
import com.garvalix.labs.androidquran.feature.audio.api.AudioUpdateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioUpdateWorker_Factory_Factory implements Factory<AudioUpdateWorker.Factory> {
  private final Provider<AudioUpdateService> audioUpdateServiceProvider;

  private final Provider<AudioUtils> audioUtilsProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  public AudioUpdateWorker_Factory_Factory(
      Provider<AudioUpdateService> audioUpdateServiceProvider,
      Provider<AudioUtils> audioUtilsProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranSettings> quranSettingsProvider) {
    this.audioUpdateServiceProvider = audioUpdateServiceProvider;
    this.audioUtilsProvider = audioUtilsProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.quranSettingsProvider = quranSettingsProvider;
  }

  @Override
  public AudioUpdateWorker.Factory get() {
    // Java evaluates arguments left to right, so the AudioUpdateService provider is queried first
    // and the QuranSettings provider last, on every call.
    return newInstance(audioUpdateServiceProvider.get(), audioUtilsProvider.get(), quranFileUtilsProvider.get(), quranSettingsProvider.get());
  }

  public static AudioUpdateWorker_Factory_Factory create(
      Provider<AudioUpdateService> audioUpdateServiceProvider,
      Provider<AudioUtils> audioUtilsProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranSettings> quranSettingsProvider) {
    return new AudioUpdateWorker_Factory_Factory(audioUpdateServiceProvider, audioUtilsProvider, quranFileUtilsProvider, quranSettingsProvider);
  }

  public static AudioUpdateWorker.Factory newInstance(AudioUpdateService audioUpdateService,
      AudioUtils audioUtils, QuranFileUtils quranFileUtils, QuranSettings quranSettings) {
    // Argument order must match the parameter order of the AudioUpdateWorker.Factory constructor,
    // and each call creates a new factory object.
    return new AudioUpdateWorker.Factory(audioUpdateService, audioUtils, quranFileUtils, quranSettings);
  }
}
