/*
 * Produces a DisplaySize from a Display by calling ApplicationModule.provideDisplaySize, so it
 * needs the Display binding to resolve in the same graph. get pulls the Display from its provider
 * and routes it through the static helper. That helper fails fast when the module returns null.
 */
package com.telralia.qibla.compass.di.module.application;

import android.view.Display;

import com.garvalix.data.source.DisplaySize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDisplaySizeFactory implements Factory<DisplaySize> {
  private final ApplicationModule module;
  private final Provider<Display> displayProvider;

  public ApplicationModule_ProvideDisplaySizeFactory(ApplicationModule module, Provider<Display> displayProvider) {
    this.module = module;
    this.displayProvider = displayProvider;
  }

  @Override
  public DisplaySize get() {
    return provideDisplaySize(module, displayProvider.get());
  }

  public static ApplicationModule_ProvideDisplaySizeFactory create(ApplicationModule module, Provider<Display> displayProvider) {
    return new ApplicationModule_ProvideDisplaySizeFactory(module, displayProvider);
  }

  public static DisplaySize provideDisplaySize(ApplicationModule instance, Display display) {
    // A null DisplaySize from the module raises an exception here instead of being handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDisplaySize(display));
  }
}
