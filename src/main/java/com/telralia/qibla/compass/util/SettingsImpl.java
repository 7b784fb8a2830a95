/*
 * Serves the data layer's Settings interface by passing each call straight to QuranSettings, so
 * its defaults apply here too: a null page type and -1 for the last page.
 */
package com.telralia.qibla.compass.util;

import com.garvalix.data.dao.Settings;

import javax.inject.Inject;

/**
 * The data layer's view of the Quran settings.
 */
public class SettingsImpl implements Settings {
  private final QuranSettings quranSettings;

  @Inject
  public SettingsImpl(QuranSettings quranSettings) {
    this.quranSettings = quranSettings;
  }

  @Override
  public String getPageType() {
    return quranSettings.getPageType();
  }

  @Override
  public int lastPage() {
    return quranSettings.getLastPage();
  }
}
