/*
 * Dagger Factory for the ayah selection listener binding. get() delegates to the static method,
 * which calls the module held in the field.
 */
package com.telralia.qibla.compass.di.module.activity;

import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls PagerActivityModule.provideAyahSelectedListener; a null result throws instead of reaching injected code.
 */
public final class PagerActivityModule_ProvideAyahSelectedListenerFactory implements Factory<AyahSelectedListener> {
  private final PagerActivityModule module;

  /**
   * The module is held for the factory's lifetime, and with it the activity the module returns.
   */
  public PagerActivityModule_ProvideAyahSelectedListenerFactory(PagerActivityModule module) {
    this.module = module;
  }

  @Override
  public AyahSelectedListener get() {
    return provideAyahSelectedListener(module);
  }

  public static PagerActivityModule_ProvideAyahSelectedListenerFactory create(PagerActivityModule module) {
    return new PagerActivityModule_ProvideAyahSelectedListenerFactory(module);
  }

  /**
   * The static form lets a component call the module directly, without building a factory
   * instance.
   */
  public static AyahSelectedListener provideAyahSelectedListener(PagerActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAyahSelectedListener());
  }
}
