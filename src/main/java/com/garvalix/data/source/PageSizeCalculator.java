package com.garvalix.data.source;

/**
 * Chooses the width of the page images to use for a display.
 */
public interface PageSizeCalculator {
  String getWidthParameter();

  String getTabletWidthParameter();
}
