/*
 * Supplies the PageProvider registered under "alronia": get and the static provideAlroniaPageSet
 * both call the module method and pass its result through a null check. Each call returns a new
 * AlroniaPageProvider, because neither the module method nor this factory keeps one.
 */
package com.garvalix.data.page.provider;

import com.garvalix.data.source.PageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls QuranPageModule.provideAlroniaPageSet; a null result throws instead of reaching injected code.
 */
public final class QuranPageModule_ProvideAlroniaPageSetFactory implements Factory<PageProvider> {
  public QuranPageModule_ProvideAlroniaPageSetFactory() {
  }

  @Override
  public PageProvider get() {
    return provideAlroniaPageSet();
  }

  public static QuranPageModule_ProvideAlroniaPageSetFactory create() {
    return new QuranPageModule_ProvideAlroniaPageSetFactory();
  }

  public static PageProvider provideAlroniaPageSet() {
    return Preconditions.checkNotNullFromProvides(QuranPageModule.provideAlroniaPageSet());
  }
}
