/*
 * Supplies QuranDataPresenter objects through Dagger's Factory interface. The factory keeps six
 * providers, one for each constructor dependency, and get() draws a value from each and passes
 * them, in constructor order, to newInstance(), which calls the constructor. create() does the
 * same as the public constructor, and newInstance() lets a caller that already holds the six
 * dependencies build a presenter without any providers.
 */
package com.telralia.qibla.compass.presenter.data;

import android.content.Context;

import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.garvalix.common.upgrade.LocalDataUpgrade;
import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.source.PageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranDataPresenter_Factory implements Factory<QuranDataPresenter> {
  /**
   * Values are fetched lazily in get(), not when the factory is built, so a provider can be stored
   * before its dependency exists.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  private final Provider<PageProvider> quranPageProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<LocalDataUpgrade> localDataUpgradeProvider;

  public QuranDataPresenter_Factory(Provider<Context> appContextProvider,
      Provider<QuranInfo> quranInfoProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<PageProvider> quranPageProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<LocalDataUpgrade> localDataUpgradeProvider) {
    this.appContextProvider = appContextProvider;
    this.quranInfoProvider = quranInfoProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.quranPageProvider = quranPageProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.localDataUpgradeProvider = localDataUpgradeProvider;
  }

  @Override
  public QuranDataPresenter get() {
    // Each call fetches all six dependencies afresh and builds a new presenter; whether presenters
    // share those dependencies depends only on what each provider returns.
    return newInstance(appContextProvider.get(), quranInfoProvider.get(),
        quranScreenInfoProvider.get(), quranPageProvider.get(), quranFileUtilsProvider.get(),
        localDataUpgradeProvider.get());
  }

  public static QuranDataPresenter_Factory create(Provider<Context> appContextProvider,
      Provider<QuranInfo> quranInfoProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<PageProvider> quranPageProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<LocalDataUpgrade> localDataUpgradeProvider) {
    return new QuranDataPresenter_Factory(appContextProvider, quranInfoProvider,
        quranScreenInfoProvider, quranPageProvider, quranFileUtilsProvider, localDataUpgradeProvider);
  }

  /**
   * Despite their names, the last two parameters are plain QuranFileUtils and LocalDataUpgrade
   * instances, passed straight to the constructor.
   */
  public static QuranDataPresenter newInstance(Context appContext, QuranInfo quranInfo,
      QuranScreenInfo quranScreenInfo, PageProvider pageProvider,
      QuranFileUtils quranFileUtilsProvider, LocalDataUpgrade localDataUpgradeProvider) {
    return new QuranDataPresenter(appContext, quranInfo, quranScreenInfo, pageProvider,
        quranFileUtilsProvider, localDataUpgradeProvider);
  }
}
