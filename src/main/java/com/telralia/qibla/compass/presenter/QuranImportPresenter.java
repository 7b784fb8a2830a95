package com.telralia.qibla.compass.presenter;

import android.content.Context;
import android.net.Uri;

import com.garvalix.data.model.bookmark.BookmarkData;
import com.squareup.moshi.JsonDataException;
import com.telralia.qibla.compass.model.bookmark.BookmarkImportExportModel;
import com.telralia.qibla.compass.model.bookmark.BookmarkModel;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.Okio;

/**
 * Imports a bookmark backup: its tags, bookmarks and recent pages replace the saved ones.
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

  /** Reads the backup at uri; a file that is not a backup throws IOException. */
  public BookmarkData readBackup(Uri uri) throws IOException {
    try (InputStream stream = appContext.getContentResolver().openInputStream(uri)) {
      if (stream == null) {
        throw new IOException("cannot open " + uri);
      }
      BookmarkData data = bookmarkImportExportModel.readBookmarks(Okio.buffer(Okio.source(stream)));
      if (data == null) {
        throw new IOException("no backup in " + uri);
      }
      return data;
    } catch (JsonDataException e) {
      throw new IOException(e);
    }
  }

  /** The saved bookmarks, tags and recent pages that an import would replace. */
  public BookmarkData getSavedData() {
    return bookmarkModel.getBookmarkData();
  }

  /** Puts the backup's bookmarks, tags and recent pages in place of the saved ones. */
  public void importBookmarks(BookmarkData data) {
    bookmarkModel.replaceBookmarkData(data);
  }
}
