package com.telralia.qibla.compass.util;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads an image to a file. Blocking.
 */
public class ImageUtil {
  private final OkHttpClient okHttpClient;

  @Inject
  public ImageUtil(OkHttpClient okHttpClient) {
    this.okHttpClient = okHttpClient;
  }

  /** Saves the body at url to destination (through a temporary file); returns success. */
  public boolean downloadImage(String url, File destination) {
    if (url == null) {
      return false;
    }
    File partial = new File(destination.getPath() + ".part");
    destination.getParentFile().mkdirs();
    try (Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
      if (!response.isSuccessful() || response.body() == null) {
        return false;
      }
      try (BufferedSink sink = Okio.buffer(Okio.sink(partial))) {
        sink.writeAll(response.body().source());
      }
      return partial.renameTo(destination);
    } catch (IOException e) {
      partial.delete();
      return false;
    }
  }
}
