/*
 * Fills the quranInfo and quranRowFactory fields of a BookmarksWidgetListProvider that already
 * exists, taking the values from two Dagger providers. A caller gets the injector through create
 * and then calls injectMembers on each instance. Each call asks both providers for a value at that
 * moment, so the bindings behind them decide whether instances are shared. The static inject
 * methods set a single field directly, with no provider involved.
 */
package com.telralia.qibla.compass.widget;

import com.telralia.qibla.compass.ui.helpers.QuranRowFactory;
import com.garvalix.data.core.QuranInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksWidgetListProvider_MembersInjector
    implements MembersInjector<BookmarksWidgetListProvider> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<QuranRowFactory> quranRowFactoryProvider;

  public BookmarksWidgetListProvider_MembersInjector(Provider<QuranInfo> quranInfoProvider,
      Provider<QuranRowFactory> quranRowFactoryProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.quranRowFactoryProvider = quranRowFactoryProvider;
  }

  public static MembersInjector<BookmarksWidgetListProvider> create(
      Provider<QuranInfo> quranInfoProvider, Provider<QuranRowFactory> quranRowFactoryProvider) {
    return new BookmarksWidgetListProvider_MembersInjector(quranInfoProvider, quranRowFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarksWidgetListProvider instance) {
    // QuranInfo is assigned before QuranRowFactory. Nothing in this class reads either field, so
    // the order has no effect here.
    injectQuranInfo(instance, quranInfoProvider.get());
    injectQuranRowFactory(instance, quranRowFactoryProvider.get());
  }

  public static void injectQuranInfo(BookmarksWidgetListProvider instance, QuranInfo quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectQuranRowFactory(BookmarksWidgetListProvider instance,
      QuranRowFactory quranRowFactory) {
    instance.quranRowFactory = quranRowFactory;
  }
}
