package com.telralia.qibla.compass.di.module.fragment;

import dagger.Module;
import dagger.Provides;

/**
 * The pages one page fragment shows (two for a dual-page fragment).
 */
@Module
public class QuranPageModule {
  private final Integer[] pages;

  public QuranPageModule(Integer... pages) {
    this.pages = pages;
  }

  @Provides
  Integer[] providePages() {
    return pages;
  }
}
