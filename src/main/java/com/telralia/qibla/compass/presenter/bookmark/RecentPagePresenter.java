package com.telralia.qibla.compass.presenter.bookmark;

import com.telralia.qibla.compass.model.bookmark.RecentPageModel;

import javax.inject.Inject;

/**
 * Records the page the reader shows as the latest one read.
 */
public class RecentPagePresenter {
  private final RecentPageModel model;
  private int lastPage = -1;

  @Inject
  public RecentPagePresenter(RecentPageModel model) {
    this.model = model;
  }

  public void onPageChanged(int page) {
    if (page != lastPage) {
      lastPage = page;
      model.updateLatestPage(page);
    }
  }
}
