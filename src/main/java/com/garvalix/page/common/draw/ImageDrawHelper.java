package com.garvalix.page.common.draw;

import android.graphics.Canvas;

/**
 * Draws extras over a page image (for example the page number).
 */
public interface ImageDrawHelper {
  void draw(Canvas canvas, int page, int width, int height);
}
