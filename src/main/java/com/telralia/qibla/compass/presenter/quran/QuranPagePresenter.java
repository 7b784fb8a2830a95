/*
 * Holds the page numbers one view shows, plus the models it needs. It forwards image loads to
 * QuranPageLoader and bookmark checks to BookmarkModel.
 */
package com.telralia.qibla.compass.presenter.quran;

import android.graphics.Bitmap;

import com.telralia.qibla.compass.model.bookmark.BookmarkModel;
import com.telralia.qibla.compass.model.quran.CoordinatesModel;
import com.telralia.qibla.compass.ui.helpers.QuranPageLoader;
import com.telralia.qibla.compass.util.QuranSettings;

/**
 * Loads the images of this presenter's pages and knows whether each is bookmarked.
 */
public class QuranPagePresenter {
  private final BookmarkModel bookmarkModel;
  private final CoordinatesModel coordinatesModel;
  private final QuranSettings quranSettings;
  private final QuranPageLoader quranPageLoader;
  /**
   * Kept as the varargs array received. getPages() returns that same array, so a caller writing
   * into it changes this presenter's pages.
   */
  private final Integer[] pages;

  public QuranPagePresenter(BookmarkModel bookmarkModel, CoordinatesModel coordinatesModel,
      QuranSettings quranSettings, QuranPageLoader quranPageLoader, Integer... pages) {
    this.bookmarkModel = bookmarkModel;
    this.coordinatesModel = coordinatesModel;
    this.quranSettings = quranSettings;
    this.quranPageLoader = quranPageLoader;
    this.pages = pages;
  }

  public Integer[] getPages() {
    return pages;
  }

  /** The page's image, or null when it is not on the device yet. */
  public Bitmap loadPage(int page) {
    return quranPageLoader.loadPage(page);
  }

  public boolean isBookmarked(int page) {
    // The model is asked again on each call, so the result follows its current bookmarks.
    return bookmarkModel.isPageBookmarked(page);
  }

  public CoordinatesModel getCoordinatesModel() {
    return coordinatesModel;
  }
}
