/*
 * Builds the QuranFileManager binding from a QuranFileUtils by delegating to
 * ApplicationModule.provideQuranFileManager. get resolves the QuranFileUtils provider and passes
 * the result, with the module, to the static helper. That helper null-checks the returned manager.
 * Code that injects QuranFileManager therefore receives whatever the module builds from that
 * QuranFileUtils.
 */
package com.telralia.qibla.compass.di.module.application;

import com.telralia.qibla.compass.util.QuranFileUtils;
import com.garvalix.data.core.QuranFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideQuranFileManagerFactory implements Factory<QuranFileManager> {
  private final ApplicationModule module;
  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  public ApplicationModule_ProvideQuranFileManagerFactory(ApplicationModule module, Provider<QuranFileUtils> quranFileUtilsProvider) {
    this.module = module;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
  }

  @Override
  public QuranFileManager get() {
    // The QuranFileUtils provider is resolved again on every get call.
    return provideQuranFileManager(module, quranFileUtilsProvider.get());
  }

  public static ApplicationModule_ProvideQuranFileManagerFactory create(ApplicationModule module, Provider<QuranFileUtils> quranFileUtilsProvider) {
    return new ApplicationModule_ProvideQuranFileManagerFactory(module, quranFileUtilsProvider);
  }

  public static QuranFileManager provideQuranFileManager(ApplicationModule instance, QuranFileUtils quranFileUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuranFileManager(quranFileUtils));
  }
}
