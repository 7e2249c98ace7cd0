/*
 * Bound to the main looper, so any message it gets shows the course intro's sequences on the UI
 * thread.
 */
package com.wellanex.yogalemon.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class IntroHandler extends Handler {
    private final CourseIntroActivity activity;

    IntroHandler(CourseIntroActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        CourseIntroActivity.showSequences(activity);
    }
}
