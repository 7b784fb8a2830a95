package com.garvalix.common.upgrade;

import android.content.Context;

/**
 * Rewrites stored preferences from an older version.
 */
public interface PreferencesUpgrade {
  /** Returns whether the preferences are current after the call. */
  boolean upgrade(Context context, int from, int to);
}
