package com.telralia.qibla.compass.util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public final class QuranUtils {

    private QuranUtils() {
    }

    /**
     * Whether the current language is written right to left.
     */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
