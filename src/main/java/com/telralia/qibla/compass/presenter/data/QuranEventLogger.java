package com.telralia.qibla.compass.presenter.data;

import android.util.Log;

import com.telralia.qibla.compass.util.QuranSettings;

import javax.inject.Inject;

import dagger.Reusable;

/**
 * Logs what the reader does (pages opened, translation shown) to the device log.
 */
@Reusable
public class QuranEventLogger {
  private static final String TAG = "QuranReader";
  private final QuranSettings quranSettings;

  @Inject
  public QuranEventLogger(QuranSettings quranSettings) {
    this.quranSettings = quranSettings;
  }

  public void logPageOpened(int page) {
    Log.d(TAG, "page " + page + " opened, translation " + quranSettings.getWasShowingTranslation());
  }
}
