/*
 * Keeps a static list of open activities so that reset can finish all of them at once; callers add
 * and remove activities themselves.
 */
package com.wellanex.core.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the open activities, so that reset can close them all.
 */
public final class ActivityHelper {
    private static final ActivityHelper instance = new ActivityHelper();
    private static final List<Activity> activities = new ArrayList<>();

    public static ActivityHelper getInstance() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void reset() {
        // Loops over a copy, so a removeActivity call made while finishing cannot change the list
        // under the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Clears the list afterwards, so entries are dropped even if their activity never removed
        // itself.
        activities.clear();
    }
}
