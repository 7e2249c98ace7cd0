/*
 * Shares the image of a finished course using the moments share type.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class MomentsClickListener implements View.OnClickListener {
    private final FinishCourseActivity activity;

    MomentsClickListener(FinishCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinishCourseActivity.shareImage(activity, activity.shareTypeMoments);
    }
}
