/*
 * Shares the image of a finished course using the friend share type.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class FriendClickListener implements View.OnClickListener {
    private final FinishCourseActivity activity;

    FriendClickListener(FinishCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinishCourseActivity.shareImage(activity, activity.shareTypeFriend);
    }
}
