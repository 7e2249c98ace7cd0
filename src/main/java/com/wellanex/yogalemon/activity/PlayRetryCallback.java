/*
 * When the user asks the loading view to retry, the play screen loads its lesson again.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.core.views.LoadingCallback;

class PlayRetryCallback implements LoadingCallback {
    private final PlayActivity activity;

    PlayRetryCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        activity.loadLesson();
    }
}
