/*
 * Supplies the LocalDataUpgrade: get calls the module method through a null check. The lambda it
 * returns answers false for any Context and does not read it.
 */
package com.garvalix.data.page.provider;

import com.garvalix.common.upgrade.LocalDataUpgrade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls QuranPageModule.provideLocalDataUpgrade; a null result throws instead of reaching injected code.
 */
public final class QuranPageModule_ProvideLocalDataUpgradeFactory implements Factory<LocalDataUpgrade> {
  public QuranPageModule_ProvideLocalDataUpgradeFactory() {
  }

  @Override
  public LocalDataUpgrade get() {
    return provideLocalDataUpgrade();
  }

  public static QuranPageModule_ProvideLocalDataUpgradeFactory create() {
    return new QuranPageModule_ProvideLocalDataUpgradeFactory();
  }

  public static LocalDataUpgrade provideLocalDataUpgrade() {
    return Preconditions.checkNotNullFromProvides(QuranPageModule.provideLocalDataUpgrade());
  }
}
