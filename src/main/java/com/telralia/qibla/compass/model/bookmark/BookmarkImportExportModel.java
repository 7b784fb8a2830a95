package com.telralia.qibla.compass.model.bookmark;

import android.content.Context;

import com.garvalix.data.model.bookmark.BookmarkData;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Exports all bookmarks to a backup file and reads one back.
 */
public class BookmarkImportExportModel {
  static final String FILE_NAME = "quran_bookmarks.json";
  private final Context appContext;
  private final BookmarkJsonModel jsonModel;
  private final BookmarkModel bookmarkModel;

  @Inject
  public BookmarkImportExportModel(Context appContext, BookmarkJsonModel jsonModel,
      BookmarkModel bookmarkModel) {
    this.appContext = appContext;
    this.jsonModel = jsonModel;
    this.bookmarkModel = bookmarkModel;
  }

  /**
   * Writes the backup into "backup" in the app's external (or internal) files folder, where the
   * file provider shares it from; returns the file.
   */
  public File exportBookmarks() throws IOException {
    File dir = appContext.getExternalFilesDir(null);
    File folder = new File(dir == null ? appContext.getFilesDir() : dir, "backup");
    folder.mkdirs();
    File file = new File(folder, FILE_NAME);
    try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
      jsonModel.toJson(sink, bookmarkModel.getBookmarkData());
    }
    return file;
  }

  public BookmarkData readBookmarks(BufferedSource source) throws IOException {
    return jsonModel.fromJson(source);
  }
}
