/*
 * Builds PageSelectPresenter instances for Dagger. The factory holds five providers, and each get
 * call pulls one value from every provider and passes them in a fixed order to newInstance, which
 * calls the presenter's constructor. create only wraps the providers, so no dependency is resolved
 * until get runs. newInstance lets callers build a presenter from values they already hold.
 */
package com.telralia.qibla.compass.pageselect;

import com.telralia.qibla.compass.util.ImageUtil;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.UrlUtil;
import com.garvalix.data.source.PageProvider;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Provider;

public final class PageSelectPresenter_Factory implements Factory<PageSelectPresenter> {
  private final Provider<ImageUtil> imageUtilProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<UrlUtil> urlUtilProvider;

  /**
   * Supplies the map from string keys to PageProvider that the presenter receives as pageTypes.
   */
  private final Provider<Map<String, PageProvider>> pageTypesProvider;

  public PageSelectPresenter_Factory(
      Provider<ImageUtil> imageUtilProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<UrlUtil> urlUtilProvider,
      Provider<Map<String, PageProvider>> pageTypesProvider) {
    this.imageUtilProvider = imageUtilProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.urlUtilProvider = urlUtilProvider;
    this.pageTypesProvider = pageTypesProvider;
  }

  @Override
  public PageSelectPresenter get() {
    // Every call fetches fresh values from all five providers and constructs a new presenter, so
    // callers that need a single instance must cache it themselves.
    return newInstance(imageUtilProvider.get(), quranFileUtilsProvider.get(), mainThreadSchedulerProvider.get(), urlUtilProvider.get(), pageTypesProvider.get());
  }

  public static PageSelectPresenter_Factory create(
      Provider<ImageUtil> imageUtilProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<UrlUtil> urlUtilProvider,
      Provider<Map<String, PageProvider>> pageTypesProvider) {
    return new PageSelectPresenter_Factory(imageUtilProvider, quranFileUtilsProvider, mainThreadSchedulerProvider, urlUtilProvider, pageTypesProvider);
  }

  public static PageSelectPresenter newInstance(ImageUtil imageUtil,
      QuranFileUtils quranFileUtils, Scheduler mainThreadScheduler, UrlUtil urlUtil,
      Map<String, PageProvider> pageTypes) {
    // Arguments go to the constructor in the same order as newInstance's parameters.
    return new PageSelectPresenter(imageUtil, quranFileUtils, mainThreadScheduler, urlUtil, pageTypes);
  }
}
