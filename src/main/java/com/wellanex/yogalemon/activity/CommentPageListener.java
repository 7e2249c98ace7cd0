/*
 * Logs each newly selected comment page as position over page count; position counts from 0, so
 * the last of 4 pages logs "3/4".
 */
package com.wellanex.yogalemon.activity;

import android.support.v4.view.ViewPager;

import com.wellanex.common.log.AppLogger;

class CommentPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final CourseCommentActivity activity;

    CommentPageListener(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        AppLogger.Logger.debug("comment page:" + position + "/" + activity.adapter.getCount());
    }
}
