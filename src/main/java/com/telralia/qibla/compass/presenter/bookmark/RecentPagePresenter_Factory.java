/*
 * Builds RecentPagePresenter for Dagger from a single RecentPageModel provider. get() asks that
 * provider for a model and passes it to newInstance().
 */
package com.telralia.qibla.compass.presenter.bookmark;

import com.telralia.qibla.compass.model.bookmark.RecentPageModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates RecentPagePresenter from its constructor's dependencies, each resolved on every get().
 */
public final class RecentPagePresenter_Factory implements Factory<RecentPagePresenter> {
  private final Provider<RecentPageModel> modelProvider;

  public RecentPagePresenter_Factory(Provider<RecentPageModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public RecentPagePresenter get() {
    // Each get() makes a new presenter whose last page starts at -1, so its first call with any
    // other page is recorded.
    return newInstance(modelProvider.get());
  }

  public static RecentPagePresenter_Factory create(Provider<RecentPageModel> modelProvider) {
    return new RecentPagePresenter_Factory(modelProvider);
  }

  public static RecentPagePresenter newInstance(RecentPageModel model) {
    return new RecentPagePresenter(model);
  }
}
