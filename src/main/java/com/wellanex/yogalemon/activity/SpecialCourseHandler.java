/*
 * On the main thread, makes the special course screen refresh its list for any message; the
 * message content is not read.
 */
package com.wellanex.yogalemon.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SpecialCourseHandler extends Handler {
    private final SpecialCourceActivity activity;

    SpecialCourseHandler(SpecialCourceActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refreshList();
    }
}
