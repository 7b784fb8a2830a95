/*
 * Supplies a Display by handing the application Context from its provider to
 * ApplicationModule.provideDisplay. The instance get method and the static provideDisplay follow
 * the same path. The static method wraps the module's result in a null check.
 */
package com.telralia.qibla.compass.di.module.application;

import android.content.Context;
import android.view.Display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDisplayFactory implements Factory<Display> {
  private final ApplicationModule module;
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideDisplayFactory(ApplicationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Display get() {
    // Each call fetches the Context afresh and invokes the module method again, and nothing is
    // cached here.
    return provideDisplay(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideDisplayFactory create(ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideDisplayFactory(module, appContextProvider);
  }

  public static Display provideDisplay(ApplicationModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisplay(appContext));
  }
}
