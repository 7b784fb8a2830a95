package com.telralia.qibla.compass.ui.helpers;

/**
 * Told when the user selects a verse on a page.
 */
public interface AyahSelectedListener {
  void onAyahSelected(int sura, int ayah, int page);

  void onSelectionCleared();
}
