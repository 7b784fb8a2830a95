package com.telralia.qibla.compass.presenter.data;

/**
 * Records what the user does on the Quran index.
 */
public interface QuranIndexEventLogger {
  void logOpenedIndex();

  void logTabSelected(int tab);

  void logPageOpened(int page);
}
