/*
 * A retry from the pose results' loading view reloads the poses.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.core.views.LoadingCallback;

class LoadingRetryListener implements LoadingCallback {
    private final PoseSearchResultActivity activity;

    LoadingRetryListener(PoseSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadPoses();
    }
}
