package com.telralia.qibla.compass.presenter;

import android.content.Context;
import android.net.Uri;

import com.garvalix.data.model.bookmark.Bookmark;
import com.garvalix.data.model.bookmark.BookmarkData;
import com.garvalix.data.model.bookmark.Tag;
import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.Okio;

/**
 * Imports a bookmark backup: its tags and bookmarks are added to the saved ones.
 */
@Singleton
public class QuranImportPresenter {
  private final Context appContext;
  private final BookmarkImportExportModel bookmarkImportExportModel;
  private final BookmarkModel bookmarkModel;

  @Inject
  public QuranImportPresenter(Context appContext, BookmarkImportExportModel bookmarkImportExportModel,
      BookmarkModel bookmarkModel) {
    this.appContext = appContext;
    this.bookmarkImportExportModel = bookmarkImportExportModel;
    this.bookmarkModel = bookmarkModel;
  }

  /** Reads the backup at uri and adds it; returns the number of bookmarks added. */
  public int importBookmarks(Uri uri) throws IOException {
    try (InputStream stream = appContext.getContentResolver().openInputStream(uri)) {
      if (stream == null) {
        throw new IOException("cannot open " + uri);
      }
      BookmarkData data = bookmarkImportExportModel.readBookmarks(Okio.buffer(Okio.source(stream)));
      Map<Long, Long> tagIds = new HashMap<>();
      for (Tag tag : data.getTags()) {
        tagIds.put(tag.getId(), bookmarkModel.addTag(tag.getName()));
      }
      for (Bookmark bookmark : data.getBookmarks()) {
        long id = bookmark.isPageBookmark()
            ? addPageBookmark(bookmark.getPage())
            : bookmarkModel.addAyahBookmark(bookmark.getSura(), bookmark.getAyah(), bookmark.getPage());
        for (Long tag : bookmark.getTags()) {
          Long newTag = tagIds.get(tag);
          if (newTag != null && id >= 0) {
            bookmarkModel.tagBookmark(id, newTag);
          }
        }
      }
      return data.getBookmarks().size();
    }
  }

  private long addPageBookmark(int page) {
    if (!bookmarkModel.isPageBookmarked(page)) {
      bookmarkModel.togglePageBookmark(page);
    }
    return -1;
  }
}
