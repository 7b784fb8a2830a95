/*
 * Keeps the reader's preferences in one private SharedPreferences file named by PREFS_NAME and
 * opened through the application context. Each getter reads one key and falls back to a fixed
 * default. Each setter writes its key with apply(), so getters see the new value at once while the
 * disk write finishes in the background. Every instance opens the same file, so instances see each
 * other's writes.
 */
package com.telralia.qibla.compass.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Quran reader's preferences (one app-wide instance).
 */
public class QuranSettings {
  /**
   * Package-visible so other code in this package can open the same file. Renaming it, or any key
   * string below, leaves values saved earlier unread.
   */
  static final String PREFS_NAME = "quran_settings";
  private static final String KEY_PAGE_TYPE = "pageType";
  private static final String KEY_WAS_SHOWING_TRANSLATION = "wasShowingTranslation";
  private static final String KEY_ARABIC_NAMES = "useArabicNames";
  private static final String KEY_LAST_PAGE = "lastPage";
  private static final String KEY_DUAL_PAGES = "dualPages";
  private static final String KEY_ACTIVE_TRANSLATION = "activeTranslation";
  private static final String KEY_APP_LOCATION = "appLocation";
  /**
   * The stored key string differs from the constant's name. The string is what lives on disk, so
   * it has to stay unchanged.
   */
  private static final String KEY_LAST_AUDIO_CHECK = "lastAudioRevision";
  private static final String KEY_BOOKMARKS_SORT_ORDER = "bookmarksSortOrder";
  /** Bookmark orders: newest first, or by their place in the Quran. */
  public static final int SORT_DATE_ADDED = 0;
  /**
   * SORT_DATE_ADDED (0) is also the order returned when none was ever saved.
   */
  public static final int SORT_LOCATION = 1;
  private static final String KEY_LAST_RECITER = "lastReciter";

  private final SharedPreferences prefs;

  public QuranSettings(Context context) {
    prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public String getPageType() {
    // Null until a page type has been saved.
    return prefs.getString(KEY_PAGE_TYPE, null);
  }

  public void setPageType(String pageType) {
    prefs.edit().putString(KEY_PAGE_TYPE, pageType).apply();
  }

  public boolean getWasShowingTranslation() {
    return prefs.getBoolean(KEY_WAS_SHOWING_TRANSLATION, false);
  }

  public void setWasShowingTranslation(boolean showing) {
    prefs.edit().putBoolean(KEY_WAS_SHOWING_TRANSLATION, showing).apply();
  }

  public boolean isArabicNames() {
    return prefs.getBoolean(KEY_ARABIC_NAMES, false);
  }

  public void setArabicNames(boolean arabic) {
    prefs.edit().putBoolean(KEY_ARABIC_NAMES, arabic).apply();
  }

  /** Last page read, or -1 if none. */
  public int getLastPage() {
    return prefs.getInt(KEY_LAST_PAGE, -1);
  }

  public void setLastPage(int page) {
    prefs.edit().putInt(KEY_LAST_PAGE, page).apply();
  }

  public boolean isDualPages() {
    return prefs.getBoolean(KEY_DUAL_PAGES, false);
  }

  public void setDualPages(boolean dual) {
    prefs.edit().putBoolean(KEY_DUAL_PAGES, dual).apply();
  }

  public String getActiveTranslation() {
    return prefs.getString(KEY_ACTIVE_TRANSLATION, null);
  }

  public void setActiveTranslation(String fileName) {
    prefs.edit().putString(KEY_ACTIVE_TRANSLATION, fileName).apply();
  }

  /** Folder that holds downloaded Quran data; null means the app's own files folder. */
  public String getAppCustomLocation() {
    return prefs.getString(KEY_APP_LOCATION, null);
  }

  public void setAppCustomLocation(String path) {
    prefs.edit().putString(KEY_APP_LOCATION, path).apply();
  }

  public int getCurrentAudioRevision() {
    // 0 until a revision is first saved.
    return prefs.getInt(KEY_LAST_AUDIO_CHECK, 0);
  }

  public void setCurrentAudioRevision(int revision) {
    prefs.edit().putInt(KEY_LAST_AUDIO_CHECK, revision).apply();
  }

  public int getBookmarksSortOrder() {
    return prefs.getInt(KEY_BOOKMARKS_SORT_ORDER, SORT_DATE_ADDED);
  }

  public void setBookmarksSortOrder(int sortOrder) {
    // Nothing checks the value, so any int is stored and later returned by the getter as it is.
    prefs.edit().putInt(KEY_BOOKMARKS_SORT_ORDER, sortOrder).apply();
  }

  /** The reciter last picked, as its index in the reciter arrays. */
  public int getLastReciter() {
    // 0 when never saved, which is the first entry of the arrays.
    return prefs.getInt(KEY_LAST_RECITER, 0);
  }

  public void setLastReciter(int reciter) {
    prefs.edit().putInt(KEY_LAST_RECITER, reciter).apply();
  }
}
