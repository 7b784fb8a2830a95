package com.telralia.qibla.compass.ui.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telralia.qibla.compass.util.ImageUtil;
import com.telralia.qibla.compass.util.QuranFileUtils;
import com.telralia.qibla.compass.util.QuranScreenInfo;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Loads a page image from the device, fetching it (and its width's page data) from the data
 * server first when it is not there yet; a page that cannot be had yields null. Blocking.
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
    ImageUtil imageUtil = new ImageUtil(okHttpClient);
    if (!file.isFile()) {
      imageUtil.downloadImage(quranFileUtils.getPageUrl(imageWidth, page), file);
    }
    synchronized (QuranPageLoader.class) {
      File pageData = quranFileUtils.getAyahInfoFile(imageWidth);
      if (!pageData.isFile()) {
        imageUtil.downloadImage(quranFileUtils.getAyahInfoUrl(imageWidth), pageData);
      }
    }
    return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
  }

  public String getImageWidth() {
    return imageWidth;
  }
}
