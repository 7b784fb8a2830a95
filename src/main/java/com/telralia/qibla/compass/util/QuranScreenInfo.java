package com.telralia.qibla.compass.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;

import com.garvalix.data.source.PageSizeCalculator;

/**
 * Screen facts the reader needs: size, whether two pages fit, and the page image width.
 */
public class QuranScreenInfo {
  private final Context context;
  private final int height;
  private final int width;
  private final PageSizeCalculator pageSizeCalculator;

  public QuranScreenInfo(Context appContext, Display display, PageSizeCalculator pageSizeCalculator) {
    this.context = appContext;
    Point point = new Point();
    display.getRealSize(point);
    this.width = point.x;
    this.height = point.y;
    this.pageSizeCalculator = pageSizeCalculator;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public String getWidthParam() {
    return pageSizeCalculator.getWidthParameter();
  }

  public String getTabletWidthParam() {
    return pageSizeCalculator.getTabletWidthParameter();
  }

  /** Two pages side by side on large screens held in landscape. */
  public boolean isDualPageMode() {
    Configuration config = context.getResources().getConfiguration();
    return config.orientation == Configuration.ORIENTATION_LANDSCAPE
        && config.smallestScreenWidthDp >= 600;
  }
}
