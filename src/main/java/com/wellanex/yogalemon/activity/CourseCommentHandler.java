/*
 * Runs on the main thread and, for any message it gets, shows the comment activity's sequences.
 */
package com.wellanex.yogalemon.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CourseCommentHandler extends Handler {
    private final CourseCommentActivity activity;

    CourseCommentHandler(CourseCommentActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        CourseCommentActivity.showSequences(activity);
    }
}
