/*
 * Wraps one private SharedPreferences file, "utilities", behind a single cached instance; each
 * setter writes one key with apply.
 */
package com.telralia.qibla.compass.old_files.old_utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags: premium, notifications, the prompts already shown and the chosen
 * tasbeeh design.
 */
public class Utilities {

    private static final String PREFS = "utilities";
    private static Utilities instance;
    private final SharedPreferences preferences;

    private Utilities(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls make only one instance. A new instance is made
     * when none exists or when the application context returns a different preferences object from
     * the one held.
     */
    public static synchronized Utilities getInstance(Context context) {
        if (instance == null || instance.preferences != context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE)) {
            instance = new Utilities(context);
        }
        return instance;
    }

    public boolean isPurchased() {
        // False until setPurchase stores true.
        return preferences.getBoolean("purchased", false);
    }

    public void setPurchase(boolean purchased) {
        preferences.edit().putBoolean("purchased", purchased).apply();
    }

    public boolean isNotificationEnabled() {
        // Notifications count as on until they are turned off.
        return preferences.getBoolean("notification", true);
    }

    public void setNotificationState(boolean enabled) {
        preferences.edit().putBoolean("notification", enabled).apply();
    }

    public boolean isXDialog() {
        return preferences.getBoolean("x_dialog", false);
    }

    public void setXDialog() {
        // Only ever set to true; no method here clears it.
        preferences.edit().putBoolean("x_dialog", true).apply();
    }

    public void setFirstView() {
        preferences.edit().putBoolean("first_view", true).apply();
    }

    public void setLocaleDialog(boolean shown) {
        preferences.edit().putBoolean("locale_dialog", shown).apply();
    }

    public int tasbeehResource() {
        // Returns 0 when no design has been stored.
        return preferences.getInt("tasbeeh_res", 0);
    }

    public void setImgRes(int res) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putInt("tasbeeh_res", res).apply();
    }
}
