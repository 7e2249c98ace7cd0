/*
 * Posts an empty message so the layout's scroll handler, not the timer thread, moves the page.
 */
package com.wellanex.yogalemon.views;

import java.util.TimerTask;

class ScrollTimerTask extends TimerTask {
    private final ScrollPagerLayout layout;

    ScrollTimerTask(ScrollPagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.scrollHandler.sendEmptyMessage(0);
    }
}
