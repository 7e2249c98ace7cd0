/*
 * A retry from the course intro's loading view requests the lesson again.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.core.views.LoadingCallback;

class LoadingRetryCallback implements LoadingCallback {
    private final CourseIntroActivity activity;

    LoadingRetryCallback(CourseIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadLesson();
    }
}
