package com.telralia.qibla.compass.ui.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Loads a page image from the device; a page that is not there yet yields null.
 */
public class QuranPageLoader {
  private final Context appContext;
  private final OkHttpClient okHttpClient;
  private final String imageWidth;
  private final QuranScreenInfo quranScreenInfo;
  private final QuranFileUtils quranFileUtils;

  @Inject
  public QuranPageLoader(Context appContext, OkHttpClient okHttpClient, String imageWidth,
      QuranScreenInfo quranScreenInfo, QuranFileUtils quranFileUtils) {
    this.appContext = appContext;
    this.okHttpClient = okHttpClient;
    this.imageWidth = imageWidth;
    this.quranScreenInfo = quranScreenInfo;
    this.quranFileUtils = quranFileUtils;
  }

  public Bitmap loadPage(int page) {
    File file = quranFileUtils.getPageFile(imageWidth, page);
    return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
  }

  public String getImageWidth() {
    return imageWidth;
  }
}
