/*
 * Dagger subcomponent for one PagerActivity. It injects that activity and its translation fragment
 * from PagerActivityModule plus the parent graph's bindings. Its Builder needs the module before
 * build().
 */
package com.telralia.qibla.compass.di.component.activity;

import com.telralia.qibla.compass.di.component.fragment.QuranPageComponent;
import com.telralia.qibla.compass.di.module.activity.PagerActivityModule;
import com.telralia.qibla.compass.ui.PagerActivity;
import com.telralia.qibla.compass.ui.fragment.AyahTranslationFragment;

import dagger.Subcomponent;

/**
 * The reader's graph: one per PagerActivity.
 */
@Subcomponent(modules = PagerActivityModule.class)
public interface PagerActivityComponent {
  /**
   * Child graph for each page fragment; it can use this graph's bindings, such as the ayah
   * listener and the image width.
   */
  QuranPageComponent.Builder quranPageComponentBuilder();

  void inject(PagerActivity pagerActivity);

  void inject(AyahTranslationFragment ayahTranslationFragment);

  @Subcomponent.Builder
  interface Builder {
    /**
     * The module holds the activity, so a new one must be passed for each activity instance.
     */
    Builder withPagerActivityModule(PagerActivityModule pagerActivityModule);

    PagerActivityComponent build();
  }
}
