package com.garvalix.data.page.provider;

import alronia.AlroniaPageProvider;

import android.content.Context;

import com.garvalix.common.upgrade.LocalDataUpgrade;
import com.garvalix.common.upgrade.PreferencesUpgrade;
import com.garvalix.data.pageinfo.mapper.AyahMapper;
import com.garvalix.data.source.PageProvider;
import com.garvalix.page.common.draw.ImageDrawHelper;

import java.util.Collections;
import java.util.Set;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The page types the app ships (one: "alronia") and what comes with them.
 */
@Module
public class QuranPageModule {
  @Provides
  @IntoMap
  @StringKey("alronia")
  static PageProvider provideAlroniaPageSet() {
    return new AlroniaPageProvider();
  }

  @Reusable
  @Provides
  static AyahMapper provideAyahMapper() {
    return new AyahMapper();
  }

  /** This page type draws nothing over its images. */
  @Provides
  @ElementsIntoSet
  static Set<ImageDrawHelper> provideImageDrawHelpers() {
    return Collections.emptySet();
  }

  /** No earlier data layout exists for this page type, so there is nothing to move. */
  @Provides
  static LocalDataUpgrade provideLocalDataUpgrade() {
    return (Context context) -> false;
  }

  /** Preferences have had one layout so far: they are always current. */
  @Provides
  static PreferencesUpgrade providePreferencesUpgrade() {
    return (Context context, int from, int to) -> true;
  }
}
