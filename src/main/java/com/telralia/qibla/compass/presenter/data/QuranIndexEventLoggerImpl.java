/*
 * Implements QuranIndexEventLogger by writing each event as a debug line under the QuranIndex tag.
 */
package com.telralia.qibla.compass.presenter.data;

import android.util.Log;

import com.telralia.qibla.compass.util.QuranSettings;

import javax.inject.Inject;

import dagger.Reusable;

/**
 * Logs index events to the device log, with the page type in use.
 */
@Reusable
public class QuranIndexEventLoggerImpl implements QuranIndexEventLogger {
  private static final String TAG = "QuranIndex";
  private final QuranSettings quranSettings;

  @Inject
  public QuranIndexEventLoggerImpl(QuranSettings quranSettings) {
    this.quranSettings = quranSettings;
  }

  @Override
  public void logOpenedIndex() {
    // The page type is read from settings at the moment of logging, so the line shows the setting
    // current then.
    Log.d(TAG, "index opened, page type " + quranSettings.getPageType());
  }

  @Override
  public void logTabSelected(int tab) {
    Log.d(TAG, "tab " + tab);
  }

  @Override
  public void logPageOpened(int page) {
    Log.d(TAG, "page " + page + " opened from the index");
  }
}
