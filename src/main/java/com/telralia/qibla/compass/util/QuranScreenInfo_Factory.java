/*
 * Supplies QuranScreenInfo objects for injection from three providers that the factory keeps for
 * its whole life. get() draws a context, a display and a page size calculator and passes them to
 * newInstance(), which calls the constructor. The static create() and newInstance() let callers
 * build a factory or an instance directly.
 */
package com.telralia.qibla.compass.util;

import android.content.Context;
import android.view.Display;
import com.garvalix.data.source.PageSizeCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates QuranScreenInfo from its constructor's dependencies, each resolved on every get().
 */
public final class QuranScreenInfo_Factory implements Factory<QuranScreenInfo> {
  private final Provider<Context> appContextProvider;

  private final Provider<Display> displayProvider;

  private final Provider<PageSizeCalculator> pageSizeCalculatorProvider;

  public QuranScreenInfo_Factory(Provider<Context> appContextProvider, Provider<Display> displayProvider, Provider<PageSizeCalculator> pageSizeCalculatorProvider) {
    this.appContextProvider = appContextProvider;
    this.displayProvider = displayProvider;
    this.pageSizeCalculatorProvider = pageSizeCalculatorProvider;
  }

  @Override
  public QuranScreenInfo get() {
    // The providers are asked in constructor order: context, then display, then calculator.
    // QuranScreenInfo reads the display's real size in its constructor, so each get() measures the
    // screen again.
    return newInstance(appContextProvider.get(), displayProvider.get(), pageSizeCalculatorProvider.get());
  }

  public static QuranScreenInfo_Factory create(Provider<Context> appContextProvider, Provider<Display> displayProvider, Provider<PageSizeCalculator> pageSizeCalculatorProvider) {
    return new QuranScreenInfo_Factory(appContextProvider, displayProvider, pageSizeCalculatorProvider);
  }

  public static QuranScreenInfo newInstance(Context appContext, Display display, PageSizeCalculator pageSizeCalculator) {
    return new QuranScreenInfo(appContext, display, pageSizeCalculator);
  }
}
