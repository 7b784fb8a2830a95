package com.telralia.qibla.compass.util;

import android.content.Context;

import com.garvalix.data.core.QuranFileManager;
import com.garvalix.data.source.PageProvider;
import com.telralia.qibla.compass.model.translation.ArabicDatabaseUtils;

import java.io.File;

/**
 * Where the Quran's downloaded data lives: page images per width, databases, audio.
 */
public class QuranFileUtils implements QuranFileManager {
  private static final String QURAN_BASE = "quran_android";
  private static final String IMAGES_DIRECTORY = "width";
  private static final String DATABASE_DIRECTORY = "databases";
  private static final String AUDIO_DIRECTORY = "audio";
  private static final String AYAHINFO_DIRECTORY = "ayahinfo";

  private final Context appContext;
  private final PageProvider pageProvider;
  private final QuranScreenInfo quranScreenInfo;
  private final UrlUtil urlUtil;

  public QuranFileUtils(Context context, PageProvider pageProvider,
      QuranScreenInfo quranScreenInfo, UrlUtil urlUtil) {
    this.appContext = context.getApplicationContext();
    this.pageProvider = pageProvider;
    this.quranScreenInfo = quranScreenInfo;
    this.urlUtil = urlUtil;
  }

  /** The data root, created if missing. */
  public File getQuranBaseDirectory() {
    File dir = new File(appContext.getFilesDir(), QURAN_BASE);
    dir.mkdirs();
    return dir;
  }

  public File getQuranImagesDirectory(String widthParam) {
    return new File(getQuranBaseDirectory(), IMAGES_DIRECTORY + widthParam);
  }

  public File getQuranDatabaseDirectory() {
    return new File(getQuranBaseDirectory(), DATABASE_DIRECTORY);
  }

  public File getQuranAyahDatabaseDirectory() {
    return new File(getQuranBaseDirectory(), AYAHINFO_DIRECTORY);
  }

  public File getQuranAudioDirectory() {
    return new File(getQuranBaseDirectory(), AUDIO_DIRECTORY);
  }

  /** File name of a page image, e.g. page001.png. */
  public static String getPageFileName(int page) {
    return String.format(java.util.Locale.US, "page%03d.png", page);
  }

  public File getPageFile(String widthParam, int page) {
    return new File(getQuranImagesDirectory(widthParam), getPageFileName(page));
  }

  @Override
  public boolean hasPage(String widthParam, int page) {
    return getPageFile(widthParam, page).isFile();
  }

  /** Download address of a page image, or null with no server configured. */
  public String getPageUrl(String widthParam, int page) {
    return urlUtil.resolve(IMAGES_DIRECTORY + widthParam + "/" + getPageFileName(page));
  }

  /** The page-data (ayah-info) database of one image width, as AyahInfoDatabaseProvider opens it. */
  public File getAyahInfoFile(String widthParam) {
    return new File(getQuranAyahDatabaseDirectory(), AYAHINFO_DIRECTORY + widthParam + ".db");
  }

  public String getAyahInfoUrl(String widthParam) {
    return urlUtil.resolve(AYAHINFO_DIRECTORY + widthParam + ".db");
  }

  /** Server path of one width's page images and page data, a zip that unpacks into the base. */
  public String getPagesZipPath(String widthParam) {
    return "zips/images" + widthParam + ".zip";
  }

  public boolean hasArabicSearchDatabase() {
    return new File(getQuranDatabaseDirectory(), ArabicDatabaseUtils.DATABASE_NAME).isFile();
  }

  public PageProvider getPageProvider() {
    return pageProvider;
  }

  public QuranScreenInfo getQuranScreenInfo() {
    return quranScreenInfo;
  }
}
