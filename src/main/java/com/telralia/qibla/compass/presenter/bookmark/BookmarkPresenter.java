package com.telralia.qibla.compass.presenter.bookmark;

import android.content.Context;

import com.garvalix.data.core.QuranInfo;
import com.garvalix.data.model.bookmark.Bookmark;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;
import com.telralia.qibla.compass.ui.helpers.QuranRow;
import com.telralia.qibla.compass.ui.helpers.QuranRowFactory;
import com.telralia.qibla.compass.util.QuranSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The rows of the bookmarks list, newest first.
 */
@Singleton
public class BookmarkPresenter {
  private final Context appContext;
  private final BookmarkModel bookmarkModel;
  private final QuranSettings quranSettings;
  private final ArabicDatabaseUtils arabicDatabaseUtils;
  private final QuranRowFactory quranRowFactory;
  private final QuranInfo quranInfo;

  @Inject
  public BookmarkPresenter(Context appContext, BookmarkModel bookmarkModel, QuranSettings qs,
      ArabicDatabaseUtils arabicDatabaseUtils, QuranRowFactory quranRowFactory, QuranInfo quranInfo) {
    this.appContext = appContext;
    this.bookmarkModel = bookmarkModel;
    this.quranSettings = qs;
    this.arabicDatabaseUtils = arabicDatabaseUtils;
    this.quranRowFactory = quranRowFactory;
    this.quranInfo = quranInfo;
  }

  public List<QuranRow> getBookmarkRows(Context context) {
    List<QuranRow> rows = new ArrayList<>();
    for (Bookmark bookmark : bookmarkModel.getBookmarks()) {
      rows.add(quranRowFactory.bookmarkRow(context, bookmark, quranSettings.isArabicNames()));
    }
    return rows;
  }

  public void deleteBookmark(long id) {
    bookmarkModel.removeBookmark(id);
  }

  public BookmarkModel getBookmarkModel() {
    return bookmarkModel;
  }
}
