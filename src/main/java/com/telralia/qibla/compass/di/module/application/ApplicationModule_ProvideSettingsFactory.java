/*
 * Binds the Settings type by passing a SettingsImpl, fetched from its provider, through
 * ApplicationModule.provideSettings. get and the static provideSettings share one path. The static
 * helper throws when the module returns null. Code that injects Settings thus receives whatever
 * the module returns for the SettingsImpl it was handed.
 */
package com.telralia.qibla.compass.di.module.application;

import com.telralia.qibla.compass.util.SettingsImpl;
import com.garvalix.data.dao.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingsFactory implements Factory<Settings> {
  private final ApplicationModule module;
  private final Provider<SettingsImpl> settingsImplProvider;

  public ApplicationModule_ProvideSettingsFactory(ApplicationModule module, Provider<SettingsImpl> settingsImplProvider) {
    this.module = module;
    this.settingsImplProvider = settingsImplProvider;
  }

  @Override
  public Settings get() {
    return provideSettings(module, settingsImplProvider.get());
  }

  public static ApplicationModule_ProvideSettingsFactory create(ApplicationModule module, Provider<SettingsImpl> settingsImplProvider) {
    return new ApplicationModule_ProvideSettingsFactory(module, settingsImplProvider);
  }

  public static Settings provideSettings(ApplicationModule instance, SettingsImpl settingsImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(settingsImpl));
  }
}
