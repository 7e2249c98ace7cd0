/*
 * Handles the lesson request of the course intro screen: it stores the parsed lesson, or shows the
 * loading view's error state.
 */
package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.yogalemon.http.model.LessionModel;

import cz.msebera.android.httpclient.Header;

class CourseRequestCallback extends TextHttpResponseHandler {
    private final CourseIntroActivity activity;

    CourseRequestCallback(CourseIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // The lesson is stored before the message below is sent, so the handler finds it when the
        // sequences are shown.
        activity.lesson = new Gson().fromJson(responseString, LessionModel.class);
        activity.loadingView.hideLoading();
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Any failure, whatever the status code, switches the loading view to its error state.
        activity.loadingView.showError();
    }
}
