package com.telralia.qibla.compass.util;

import android.content.Context;

import java.util.Locale;

/**
 * The locale the app shows itself in: the one of its current configuration.
 */
public final class LocaleUtil {

    private LocaleUtil() {
    }

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
