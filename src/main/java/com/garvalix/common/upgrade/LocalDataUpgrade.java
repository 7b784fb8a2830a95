package com.garvalix.common.upgrade;

import android.content.Context;

/**
 * Moves or rewrites data kept on the device when the page type's data changes.
 */
public interface LocalDataUpgrade {
  /** Runs the upgrade; returns whether anything changed. */
  boolean upgrade(Context context);
}
