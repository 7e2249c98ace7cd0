/*
 * A retry from the special course loading view reloads the lesson list.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.core.views.LoadingCallback;

class LessonReloadCallback implements LoadingCallback {
    private final SpecialCourceActivity activity;

    LessonReloadCallback(SpecialCourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadLessons();
    }
}
