/*
 * A tap on the submit button runs the comment screen's static submitComment for that screen.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    private final CourseCommentActivity activity;

    SubmitClickListener(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CourseCommentActivity.submitComment(activity);
    }
}
