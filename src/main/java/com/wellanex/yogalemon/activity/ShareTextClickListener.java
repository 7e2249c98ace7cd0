/*
 * A tap on the share text opens the finish course screen's share dialog, starting its share types
 * at shareTypeMoments.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class ShareTextClickListener implements View.OnClickListener {
    private final FinishCourseActivity activity;

    ShareTextClickListener(FinishCourseActivity activity) {
        this.activity = activity;
    }

    // The dialog's first item is the moments.
    @Override
    public void onClick(View v) {
        FinishCourseActivity.showShareDialog(activity, activity.shareTypeMoments);
    }
}
