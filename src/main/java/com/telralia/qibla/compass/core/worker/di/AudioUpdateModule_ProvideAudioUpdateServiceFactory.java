/*
 * Dagger factory that hands out the audio update service. Both get() and the static method call
 * the module method again each time, so every request gets a new service with its own HTTP client.
 */
package com.telralia.qibla.compass.core.worker.di;

import com.garvalix.labs.androidquran.feature.audio.api.AudioUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AudioUpdateModule.provideAudioUpdateService; a null result throws instead of reaching injected code.
 */
public final class AudioUpdateModule_ProvideAudioUpdateServiceFactory implements Factory<AudioUpdateService> {
  public AudioUpdateModule_ProvideAudioUpdateServiceFactory() {
  }

  @Override
  public AudioUpdateService get() {
    return provideAudioUpdateService();
  }

  /**
   * No providers are needed because the module method takes no arguments.
   */
  public static AudioUpdateModule_ProvideAudioUpdateServiceFactory create() {
    return new AudioUpdateModule_ProvideAudioUpdateServiceFactory();
  }

  public static AudioUpdateService provideAudioUpdateService() {
    return Preconditions.checkNotNullFromProvides(AudioUpdateModule.provideAudioUpdateService());
  }
}
