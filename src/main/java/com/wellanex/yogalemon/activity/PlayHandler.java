/*
 * Runs the play screen's playVideo on the main thread for any message that reaches this handler;
 * the message's content is not read.
 */
package com.wellanex.yogalemon.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PlayHandler extends Handler {
    private final PlayActivity activity;

    PlayHandler(PlayActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.playVideo();
    }
}
