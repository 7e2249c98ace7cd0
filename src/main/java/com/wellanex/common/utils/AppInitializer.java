/*
 * Keeps one shared preferences handle, opened from the application context, and per-key
 * first-launch flags stored in it.
 */
package com.wellanex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's preferences, opened once when the application starts.
 */
public final class AppInitializer {
    private static SharedPreferences preferences;

    /**
     * Must run before any other member; until then preferences is null and isFirstLaunch or
     * setLaunched would throw.
     */
    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("yogalemon", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static boolean isFirstLaunch(String key) {
        // A key never set counts as a first launch, until setLaunched stores false under it.
        return preferences.getBoolean(key, true);
    }

    public static void setLaunched(String key) {
        preferences.edit().putBoolean(key, false).apply();
    }
}
