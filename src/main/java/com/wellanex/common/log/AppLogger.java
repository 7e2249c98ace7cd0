/*
 * Writes debug messages to the Android log under one fixed tag, through a shared instance.
 */
package com.wellanex.common.log;

import android.util.Log;

public class AppLogger {
    private static final String TAG = "Yogalemon";

    public static final AppLogger Logger = new AppLogger();

    public void debug(String message) {
        Log.d(TAG, message);
    }
}
