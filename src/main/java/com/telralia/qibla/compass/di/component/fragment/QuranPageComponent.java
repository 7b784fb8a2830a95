/*
 * Declares a Dagger subcomponent, configured by QuranPageModule, that injects dependencies into
 * the translation, tablet and Quran page fragments. Callers get it through the nested Builder.
 * They must supply the module with withQuranPageModule before calling build.
 */
package com.telralia.qibla.compass.di.component.fragment;

import com.telralia.qibla.compass.di.module.fragment.QuranPageModule;
import com.telralia.qibla.compass.ui.fragment.QuranPageFragment;
import com.telralia.qibla.compass.ui.fragment.TabletFragment;
import com.telralia.qibla.compass.ui.fragment.TranslationFragment;

import dagger.Subcomponent;

@Subcomponent(modules = QuranPageModule.class)
public interface QuranPageComponent {
  @Subcomponent.Builder
  interface Builder {
    QuranPageComponent build();
    Builder withQuranPageModule(QuranPageModule quranPageModule);
  }

  void inject(TranslationFragment translationFragment);
  void inject(TabletFragment tabletFragment);
  void inject(QuranPageFragment quranPageFragment);
}
