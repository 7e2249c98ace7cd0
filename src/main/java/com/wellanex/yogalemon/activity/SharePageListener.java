/*
 * Logs each page the finish course pager settles on as position over page count, so the second of
 * two pages logs share page:1/2.
 */
package com.wellanex.yogalemon.activity;

import android.support.v4.view.ViewPager;

import com.wellanex.common.log.AppLogger;

class SharePageListener extends ViewPager.SimpleOnPageChangeListener {
    private final FinishCourseActivity activity;

    SharePageListener(FinishCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        AppLogger.Logger.debug("share page:" + position + "/" + activity.viewPager.getAdapter().getCount());
    }
}
