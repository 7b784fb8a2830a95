/*
 * Supplies the PreferencesUpgrade: get calls the module method through a null check. The lambda it
 * returns answers true for any Context and any pair of versions, for example upgrade(context, 0,
 * 0) as QuranDataActivity calls it.
 */
package com.garvalix.data.page.provider;

import com.garvalix.common.upgrade.PreferencesUpgrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls QuranPageModule.providePreferencesUpgrade; a null result throws instead of reaching injected code.
 */
public final class QuranPageModule_ProvidePreferencesUpgradeFactory implements Factory<PreferencesUpgrade> {
  public QuranPageModule_ProvidePreferencesUpgradeFactory() {
  }

  @Override
  public PreferencesUpgrade get() {
    return providePreferencesUpgrade();
  }

  public static QuranPageModule_ProvidePreferencesUpgradeFactory create() {
    return new QuranPageModule_ProvidePreferencesUpgradeFactory();
  }

  public static PreferencesUpgrade providePreferencesUpgrade() {
    return Preconditions.checkNotNullFromProvides(QuranPageModule.providePreferencesUpgrade());
  }
}
