/*
 * Dagger members injector for QuranDataActivity. It holds five providers, one for each injected
 * field: file utilities, screen info, page provider, data presenter and preferences upgrade. The
 * create method and the constructor take these providers in one fixed order. injectMembers
 * resolves each provider once per call and hands the result to a static setter that writes the
 * matching field of the activity. Because the setters are static, other generated code can inject
 * a single field without a full injector.
 */
package com.telralia.qibla.compass;

import com.telralia.qibla.compass.presenter.data.QuranDataPresenter;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;
import com.garvalix.common.upgrade.PreferencesUpgrade;
import com.garvalix.data.source.PageProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuranDataActivity_MembersInjector implements MembersInjector<QuranDataActivity> {

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<QuranScreenInfo> quranScreenInfoProvider;

  /**
   * The provider field and the setter are named quranPageProvider, but they carry a PageProvider
   * object that lands in the activity's quranPageProvider field.
   */
  private final Provider<PageProvider> quranPageProvider;

  private final Provider<QuranDataPresenter> quranDataPresenterProvider;

  private final Provider<PreferencesUpgrade> preferencesUpgradeProvider;

  public QuranDataActivity_MembersInjector(
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<PageProvider> quranPageProvider,
      Provider<QuranDataPresenter> quranDataPresenterProvider,
      Provider<PreferencesUpgrade> preferencesUpgradeProvider) {
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.quranPageProvider = quranPageProvider;
    this.quranDataPresenterProvider = quranDataPresenterProvider;
    this.preferencesUpgradeProvider = preferencesUpgradeProvider;
  }

  public static MembersInjector<QuranDataActivity> create(
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranScreenInfo> quranScreenInfoProvider,
      Provider<PageProvider> quranPageProvider,
      Provider<QuranDataPresenter> quranDataPresenterProvider,
      Provider<PreferencesUpgrade> preferencesUpgradeProvider) {
    // The arguments must stay in the same order as the constructor's parameters, because several
    // of them are providers of different types that the compiler would not confuse, yet a
    // reordering here would fail to compile.
    return new QuranDataActivity_MembersInjector(quranFileUtilsProvider, quranScreenInfoProvider, quranPageProvider, quranDataPresenterProvider, preferencesUpgradeProvider);
  }

  @Override
  public void injectMembers(QuranDataActivity instance) {
    // Fields are set in declaration order, one get per provider, so each injectMembers call asks
    // every provider again rather than reusing earlier results.
    injectQuranFileUtils(instance, quranFileUtilsProvider.get());
    injectQuranScreenInfo(instance, quranScreenInfoProvider.get());
    injectQuranPageProvider(instance, quranPageProvider.get());
    injectQuranDataPresenter(instance, quranDataPresenterProvider.get());
    injectPreferencesUpgrade(instance, preferencesUpgradeProvider.get());
  }

  public static void injectQuranFileUtils(QuranDataActivity instance,
      QuranFileUtils quranFileUtils) {
    // Each setter is a plain field assignment, so the activity fields must not be private and must
    // be reachable from this package.
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectQuranScreenInfo(QuranDataActivity instance,
      QuranScreenInfo quranScreenInfo) {
    instance.quranScreenInfo = quranScreenInfo;
  }

  public static void injectQuranPageProvider(QuranDataActivity instance,
      PageProvider quranPageProvider) {
    instance.quranPageProvider = quranPageProvider;
  }

  public static void injectQuranDataPresenter(QuranDataActivity instance,
      QuranDataPresenter quranDataPresenter) {
    instance.quranDataPresenter = quranDataPresenter;
  }

  public static void injectPreferencesUpgrade(QuranDataActivity instance,
      PreferencesUpgrade preferencesUpgrade) {
    // A null from the provider is stored as is, because no check is made here.
    instance.preferencesUpgrade = preferencesUpgrade;
  }
}
