/*
 * Creates PartialPageCheckingWorker.Factory objects from five values: QuranInfo, QuranFileUtils,
 * QuranScreenInfo, QuranSettings and a QuranPartialPageChecker. The constructor and create only
 * keep the providers. get resolves all five in declaration order and passes them through
 * newInstance, the only call site here of the PartialPageCheckingWorker.Factory constructor.
 * Adding or removing a dependency means editing the fields, both constructors, create, get and
 * newInstance together.
 */
package com.telralia.qibla.compass.worker;

import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranPartialPageChecker;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.telralia.qibla.compass.util.QuranSettings;
import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartialPageCheckingWorker_Factory_Factory implements Factory<PartialPageCheckingWorker.Factory> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  private final Provider<QuranSettings> quranSettingsProvider;

  /**
   * The page checker is the one dependency here that neither the audio update worker factory nor
   * the missing page worker factory takes.
   */
  private final Provider<QuranPartialPageChecker> quranPartialPageCheckerProvider;

  public PartialPageCheckingWorker_Factory_Factory(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<QuranSettings> quranSettingsProvider,
      Provider<QuranPartialPageChecker> quranPartialPageCheckerProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.quranSettingsProvider = quranSettingsProvider;
    this.quranPartialPageCheckerProvider = quranPartialPageCheckerProvider;
  }

  @Override
  public PartialPageCheckingWorker.Factory get() {
    // Each call resolves all five providers left to right and returns a new factory. Repeated
    // calls share dependencies only where a provider hands back the same object.
    return newInstance(quranInfoProvider.get(), quranFileUtilsProvider.get(), quranScreenInfoProvider.get(), quranSettingsProvider.get(), quranPartialPageCheckerProvider.get());
  }

  public static PartialPageCheckingWorker_Factory_Factory create(
      Provider<QuranInfo> quranInfoProvider, Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<QuranSettings> quranSettingsProvider,
      Provider<QuranPartialPageChecker> quranPartialPageCheckerProvider) {
    return new PartialPageCheckingWorker_Factory_Factory(quranInfoProvider, quranFileUtilsProvider, quranScreenInfoProvider, quranSettingsProvider, quranPartialPageCheckerProvider);
  }

  public static PartialPageCheckingWorker.Factory newInstance(QuranInfo quranInfo,
      QuranFileUtils quranFileUtils, QuranScreenInfo quranScreenInfo, QuranSettings quranSettings,
      QuranPartialPageChecker quranPartialPageChecker) {
    // Arguments must follow the constructor's parameter order, which is the same order the fields
    // are declared in.
    return new PartialPageCheckingWorker.Factory(quranInfo, quranFileUtils, quranScreenInfo, quranSettings, quranPartialPageChecker);
  }
}
