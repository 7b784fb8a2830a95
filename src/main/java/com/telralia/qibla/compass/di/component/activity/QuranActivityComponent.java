/*
 * Dagger subcomponent that injects QuranActivity from QuranActivityModule and the application
 * graph; its Builder takes no module argument.
 */
package com.telralia.qibla.compass.di.component.activity;

import com.telralia.qibla.compass.di.module.activity.QuranActivityModule;
import com.telralia.qibla.compass.ui.QuranActivity;

import dagger.Subcomponent;

/**
 * The Quran index's graph.
 */
@Subcomponent(modules = QuranActivityModule.class)
public interface QuranActivityComponent {
  void inject(QuranActivity quranActivity);

  @Subcomponent.Builder
  interface Builder {
    QuranActivityComponent build();
  }
}
