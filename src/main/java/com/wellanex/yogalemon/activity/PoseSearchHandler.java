/*
 * On the main thread, hides the search result screen's loading view and redraws its poses for any
 * message it gets; the message itself is not read.
 */
package com.wellanex.yogalemon.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PoseSearchHandler extends Handler {
    private final PoseSearchResultActivity activity;

    PoseSearchHandler(PoseSearchResultActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingView.hideLoading();
        activity.refreshPoses();
    }
}
