/*
 * Provides the cache directory File by calling ApplicationModule.provideCacheDirectory. get and
 * the static provideCacheDirectory share this one path. The static form lets callers obtain the
 * value without holding a factory instance.
 */
package com.telralia.qibla.compass.di.module.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class ApplicationModule_ProvideCacheDirectoryFactory implements Factory<File> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCacheDirectoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideCacheDirectory(module);
  }

  public static ApplicationModule_ProvideCacheDirectoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCacheDirectoryFactory(module);
  }

  public static File provideCacheDirectory(ApplicationModule instance) {
    // A null directory from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDirectory());
  }
}
