package com.telralia.qibla.compass.old_files.old_utils;

import android.util.Log;

/** Debug logging for the older screens, under one tag. */
public final class LogUtils {
    private static final String TAG = "QiblaOld";

    private LogUtils() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
