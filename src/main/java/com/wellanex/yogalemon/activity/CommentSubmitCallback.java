/*
 * Handles the server's reply to a submitted course comment: success opens the finish screen,
 * failure shows a no-network toast.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;

import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

import cz.msebera.android.httpclient.Header;

class CommentSubmitCallback extends TextHttpResponseHandler {
    private final CourseCommentActivity activity;

    CommentSubmitCallback(CourseCommentActivity activity) {
        this.activity = activity;
    }

    // The returned plan goes on to the finish screen as JSON.
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Intent intent = new Intent(activity, FinishCourseActivity.class);
        intent.putExtra("PersonalModel", responseString);
        activity.startActivity(intent);
        // Finishing the comment screen keeps Back from returning to it.
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        MessageUtils.showToast(activity, R.string.no_net);
    }
}
