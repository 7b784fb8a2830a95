/*
 * Supplies the Integer[] page array from QuranPageModule.providePages, the module that a
 * QuranPageComponent is built with. get forwards the held module to the static helper, which
 * throws on a null array.
 */
package com.telralia.qibla.compass.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuranPageModule_ProvidePagesFactory implements Factory<Integer[]> {
  private final QuranPageModule module;

  public QuranPageModule_ProvidePagesFactory(QuranPageModule module) {
    this.module = module;
  }

  @Override
  public Integer[] get() {
    return providePages(module);
  }

  public static QuranPageModule_ProvidePagesFactory create(QuranPageModule module) {
    return new QuranPageModule_ProvidePagesFactory(module);
  }

  public static Integer[] providePages(QuranPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePages());
  }
}
