/*
 * Dagger Factory for the page size calculator. Each get() resolves a PageProvider and a
 * DisplaySize from their providers, in that order, and passes both to
 * ApplicationModule.provideQuranPageSizeCalculator. Because the display size is looked up on every
 * call, a later get() uses the size the display reports at that moment.
 */
package com.telralia.qibla.compass.di.module.application;

import com.garvalix.data.source.DisplaySize;
import com.garvalix.data.source.PageProvider;
import com.garvalix.data.source.PageSizeCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls ApplicationModule.provideQuranPageSizeCalculator; a null result throws instead of reaching injected code.
 */
public final class ApplicationModule_ProvideQuranPageSizeCalculatorFactory implements Factory<PageSizeCalculator> {
  private final ApplicationModule module;

  private final Provider<PageProvider> pageProviderProvider;

  private final Provider<DisplaySize> displaySizeProvider;

  public ApplicationModule_ProvideQuranPageSizeCalculatorFactory(ApplicationModule module, Provider<PageProvider> pageProviderProvider, Provider<DisplaySize> displaySizeProvider) {
    this.module = module;
    this.pageProviderProvider = pageProviderProvider;
    this.displaySizeProvider = displaySizeProvider;
  }

  @Override
  public PageSizeCalculator get() {
    // Both dependencies are resolved anew on each call; neither is cached here.
    return provideQuranPageSizeCalculator(module, pageProviderProvider.get(), displaySizeProvider.get());
  }

  public static ApplicationModule_ProvideQuranPageSizeCalculatorFactory create(ApplicationModule module, Provider<PageProvider> pageProviderProvider, Provider<DisplaySize> displaySizeProvider) {
    return new ApplicationModule_ProvideQuranPageSizeCalculatorFactory(module, pageProviderProvider, displaySizeProvider);
  }

  /**
   * Called directly when the caller already holds both dependencies, skipping the providers.
   */
  public static PageSizeCalculator provideQuranPageSizeCalculator(ApplicationModule instance, PageProvider pageProvider, DisplaySize displaySize) {
    return Preconditions.checkNotNullFromProvides(instance.provideQuranPageSizeCalculator(pageProvider, displaySize));
  }
}
