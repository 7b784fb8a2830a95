/*
 * Converts a BookmarkData backup to and from JSON over okio streams, using one Moshi adapter that
 * is built once in the constructor and shared by both directions.
 */
package com.telralia.qibla.compass.model.bookmark;

import com.garvalix.data.model.bookmark.BookmarkData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Writes and reads the bookmark backup format (JSON).
 */
public class BookmarkJsonModel {
  private final JsonAdapter<BookmarkData> adapter;

  @Inject
  public BookmarkJsonModel() {
    // No adapters are registered on the builder, so only Moshi's built-in ones are used.
    adapter = new Moshi.Builder().build().adapter(BookmarkData.class);
  }

  public void toJson(BufferedSink sink, BookmarkData data) throws IOException {
    adapter.toJson(sink, data);
  }

  public BookmarkData fromJson(BufferedSource source) throws IOException {
    return adapter.fromJson(source);
  }
}
