package com.wellanex.yogalemon.views;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ScrollHandler extends Handler {
    private final ScrollPagerLayout layout;

    ScrollHandler(ScrollPagerLayout layout) {
        super(Looper.getMainLooper());
        this.layout = layout;
    }

    // Moves the pager on by pageStep, back to the first page after the last one.
    @Override
    public void handleMessage(Message msg) {
        int next = layout.currentPage + layout.pageStep;
        if (next >= layout.pager.getAdapter().getCount()) {
            next = 0;
        }
        layout.pager.setCurrentItem(next);
    }
}
