package com.garvalix.data.core;

/**
 * Asks whether page data is on the device.
 */
public interface QuranFileManager {
  boolean hasPage(String widthParam, int page);
}
