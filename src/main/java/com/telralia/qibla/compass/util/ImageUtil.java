package com.telralia.qibla.compass.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an image to a file. Blocking.
 */
public class ImageUtil {
  private final OkHttpClient okHttpClient;

  @Inject
  public ImageUtil(OkHttpClient okHttpClient) {
    this.okHttpClient = okHttpClient;
  }

  /** Receives the share of the body saved so far, in percent, each time it grows. */
  public interface ProgressListener {
    void onProgress(int percent);
  }

  /** Saves the body at url to destination (through a temporary file); returns success. */
  public boolean downloadImage(String url, File destination) {
    return downloadImage(url, destination, null);
  }

  /** The same, telling the listener (when there is one) how far it has come. */
  public boolean downloadImage(String url, File destination, ProgressListener listener) {
    if (url == null) {
      return false;
    }
    File partial = new File(destination.getPath() + ".part");
    destination.getParentFile().mkdirs();
    try (Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
      if (!response.isSuccessful() || response.body() == null) {
        return false;
      }
      long length = response.body().contentLength();
      byte[] buffer = new byte[64 * 1024];
      long read = 0;
      int percent = -1;
      try (InputStream in = response.body().byteStream();
          OutputStream out = new FileOutputStream(partial)) {
        for (int n; (n = in.read(buffer)) > 0; ) {
          out.write(buffer, 0, n);
          read += n;
          if (listener != null && length > 0 && read * 100 / length != percent) {
            percent = (int) (read * 100 / length);
            listener.onProgress(percent);
          }
        }
      }
      return partial.renameTo(destination);
    } catch (IOException e) {
      partial.delete();
      return false;
    }
  }
}
