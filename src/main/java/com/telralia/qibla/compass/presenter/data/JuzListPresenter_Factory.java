/*
 * Supplies JuzListPresenter objects through Dagger's Factory interface, holding one provider for
 * QuranInfo and one for ArabicDatabaseUtils. get() draws one value from each and routes them
 * through newInstance(), the single place that calls the constructor, so get() and direct callers
 * build presenters the same way.
 */
package com.telralia.qibla.compass.presenter.data;

import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.garvalix.data.core.QuranInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JuzListPresenter_Factory implements Factory<JuzListPresenter> {
  private final Provider<QuranInfo> quranInfoProvider;

  private final Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider;

  public JuzListPresenter_Factory(Provider<QuranInfo> quranInfoProvider,
      Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider) {
    this.quranInfoProvider = quranInfoProvider;
    this.arabicDatabaseUtilsProvider = arabicDatabaseUtilsProvider;
  }

  @Override
  public JuzListPresenter get() {
    // Both providers are queried on each call, and the presenter is never cached.
    return newInstance(quranInfoProvider.get(), arabicDatabaseUtilsProvider.get());
  }

  public static JuzListPresenter_Factory create(Provider<QuranInfo> quranInfoProvider,
      Provider<ArabicDatabaseUtils> arabicDatabaseUtilsProvider) {
    return new JuzListPresenter_Factory(quranInfoProvider, arabicDatabaseUtilsProvider);
  }

  public static JuzListPresenter newInstance(QuranInfo quranInfo,
      ArabicDatabaseUtils arabicDatabaseUtils) {
    return new JuzListPresenter(quranInfo, arabicDatabaseUtils);
  }
}
