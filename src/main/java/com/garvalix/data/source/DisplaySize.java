package com.garvalix.data.source;

/**
 * The display's size in pixels.
 */
public final class DisplaySize {
  public final int x;
  public final int y;

  public DisplaySize(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
