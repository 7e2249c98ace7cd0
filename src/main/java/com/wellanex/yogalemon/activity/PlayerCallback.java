/*
 * When the video player reports that playback has finished, the play screen first marks the lesson
 * completed and then runs its finish step.
 */
package com.wellanex.yogalemon.activity;

import com.android.tedcoder.wkvideoplayer.view.SuperVideoPlayer;

class PlayerCallback implements SuperVideoPlayer.PlayCallback {
    private final PlayActivity activity;

    PlayerCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayFinish() {
        activity.markCompleted();
        activity.onPlayFinished();
    }
}
