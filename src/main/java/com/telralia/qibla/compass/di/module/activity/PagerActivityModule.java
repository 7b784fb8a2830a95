/*
 * Supplies the reader graph with what depends on the running PagerActivity: the activity as the
 * ayah selection listener, the page image width for the current layout, and a TranslationUtil. The
 * module keeps the activity for as long as the subcomponent that owns it.
 */
package com.telralia.qibla.compass.di.module.activity;

import android.content.Context;

import com.garvalix.data.core.QuranInfo;
import com.telralia.qibla.compass.ui.PagerActivity;
import com.telralia.qibla.compass.ui.helpers.AyahSelectedListener;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.util.TranslationUtil;

import dagger.Module;
import dagger.Provides;

/**
 * What the reader's graph takes from its activity.
 */
@Module
public class PagerActivityModule {
  private final PagerActivity pagerActivity;

  public PagerActivityModule(PagerActivity pagerActivity) {
    this.pagerActivity = pagerActivity;
  }

  @Provides
  AyahSelectedListener provideAyahSelectedListener() {
    // The activity itself is the listener, so PagerActivity must implement AyahSelectedListener.
    return pagerActivity;
  }

  /** The page image width: half-width images when two pages show side by side. */
  @Provides
  String provideImageWidth(QuranScreenInfo screenInfo) {
    // The binding is an unqualified String, so any plain String request in this graph receives
    // this width.
    return screenInfo.isDualPageMode() ? screenInfo.getTabletWidthParam() : screenInfo.getWidthParam();
  }

  @Provides
  TranslationUtil provideTranslationUtil(Context context, QuranInfo quranInfo) {
    // Unscoped: each request builds a new TranslationUtil.
    return new TranslationUtil(context, quranInfo);
  }
}
