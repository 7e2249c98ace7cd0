package com.wellanex.yogalemon.activity;

import android.view.View;

import com.android.tedcoder.wkvideoplayer.view.PlayStateListener;

class PlayerListener implements PlayStateListener {
    private final PlayActivity activity;

    PlayerListener(PlayActivity activity) {
        this.activity = activity;
    }

    // A pause before the lesson is completed offers the replay view; playing on hides it.
    @Override
    public void onStateChanged(int state) {
        if (state == activity.statePlaying) {
            activity.replayView.setVisibility(View.GONE);
        } else if (state == activity.statePaused && !activity.completed) {
            activity.showReplayView();
        }
    }
}
