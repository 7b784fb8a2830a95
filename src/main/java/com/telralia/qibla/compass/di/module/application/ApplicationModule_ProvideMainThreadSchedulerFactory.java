/*
 * Exposes the RxJava Scheduler returned by ApplicationModule.provideMainThreadScheduler as a
 * Dagger Factory. It has no other dependencies, so get simply forwards the held module to the
 * static helper.
 */
package com.telralia.qibla.compass.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMainThreadSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainThreadScheduler(module);
  }

  public static ApplicationModule_ProvideMainThreadSchedulerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMainThreadSchedulerFactory(module);
  }

  public static Scheduler provideMainThreadScheduler(ApplicationModule instance) {
    // Throws if the module yields null, keeping injected Scheduler values non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainThreadScheduler());
  }
}
