/*
 * Dagger Factory for the page image width String. It holds the module and a QuranScreenInfo
 * provider, and on each get() it resolves the screen info before calling the module.
 */
package com.telralia.qibla.compass.di.module.activity;

import com.telralia.qibla.compass.util.QuranScreenInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls PagerActivityModule.provideImageWidth; a null result throws instead of reaching injected code.
 */
public final class PagerActivityModule_ProvideImageWidthFactory implements Factory<String> {
  private final PagerActivityModule module;

  private final Provider<QuranScreenInfo> screenInfoProvider;

  public PagerActivityModule_ProvideImageWidthFactory(PagerActivityModule module, Provider<QuranScreenInfo> screenInfoProvider) {
    this.module = module;
    this.screenInfoProvider = screenInfoProvider;
  }

  @Override
  public String get() {
    // The screen info is fetched on every call, so each get() reads the current dual-page mode
    // instead of a cached width.
    return provideImageWidth(module, screenInfoProvider.get());
  }

  public static PagerActivityModule_ProvideImageWidthFactory create(PagerActivityModule module, Provider<QuranScreenInfo> screenInfoProvider) {
    return new PagerActivityModule_ProvideImageWidthFactory(module, screenInfoProvider);
  }

  /**
   * The caller passes screen info directly when it already has an instance, which skips the
   * provider.
   */
  public static String provideImageWidth(PagerActivityModule instance, QuranScreenInfo screenInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageWidth(screenInfo));
  }
}
