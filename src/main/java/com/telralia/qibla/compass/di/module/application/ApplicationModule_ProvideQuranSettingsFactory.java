/*
 * Dagger Factory for QuranSettings. Each get() asks the module for a new instance.
 */
package com.telralia.qibla.compass.di.module.application;

import com.telralia.qibla.compass.util.QuranSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ApplicationModule.provideQuranSettings; a null result throws instead of reaching injected code.
 */
public final class ApplicationModule_ProvideQuranSettingsFactory implements Factory<QuranSettings> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideQuranSettingsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public QuranSettings get() {
    // Each call makes a new QuranSettings, so this factory alone does not give one shared
    // instance.
    return provideQuranSettings(module);
  }

  public static ApplicationModule_ProvideQuranSettingsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideQuranSettingsFactory(module);
  }

  public static QuranSettings provideQuranSettings(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuranSettings());
  }
}
