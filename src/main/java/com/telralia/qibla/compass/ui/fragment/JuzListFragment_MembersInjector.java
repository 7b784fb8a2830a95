/*
 * Fills a JuzListFragment's quranInfo, quranDisplayData and juzListPresenter fields from three
 * Dagger providers. Each injectMembers call reads every provider once, in that order, and writes
 * each value through its own static setter, which assigns the field directly. Nothing is checked
 * or combined here; the injector only routes provider values to fields.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.telralia.qibla.compass.data.QuranDisplayData;
import com.telralia.qibla.compass.presenter.data.JuzListPresenter;
import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuzListFragment_MembersInjector implements MembersInjector<JuzListFragment> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranDisplayData> quranDisplayDataProvider;

  private final Provider<JuzListPresenter> juzListPresenterProvider;

  /**
   * The providers are stored in final fields and never replaced, so one injector can fill any
   * number of fragments.
   */
  public JuzListFragment_MembersInjector(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<JuzListPresenter> juzListPresenterProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranDisplayDataProvider = quranDisplayDataProvider;
    this.juzListPresenterProvider = juzListPresenterProvider;
  }

  public static MembersInjector<JuzListFragment> create(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranDisplayData> quranDisplayDataProvider,
      Provider<JuzListPresenter> juzListPresenterProvider) {
    return new JuzListFragment_MembersInjector(quranInfoProvider, quranDisplayDataProvider, juzListPresenterProvider);
  }

  /**
   * Provider reads follow field order, so any side effects of get() also happen in that order:
   * quranInfo, then display data, then the presenter.
   */
  @Override
  public void injectMembers(JuzListFragment instance) {
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranDisplayData(instance, quranDisplayDataProvider.get());
    injectJuzListPresenter(instance, juzListPresenterProvider.get());
  }

  public static void injectQuranInfo(JuzListFragment instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranDisplayData(JuzListFragment instance,
      QuranDisplayData quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectJuzListPresenter(JuzListFragment instance,
      JuzListPresenter juzListPresenter) {
    instance.juzListPresenter = juzListPresenter;
  }
}
