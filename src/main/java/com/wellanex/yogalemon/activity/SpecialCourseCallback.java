/*
 * Loads the special course list: the server's JSON answer is parsed with Gson into the screen's
 * lessons, the loading view hides, and an empty message to the screen's handler makes it refresh
 * the list. A failed request shows the loading view's error state and leaves lessons as they were.
 */
package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.yogalemon.http.model.LessionModel;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class SpecialCourseCallback extends TextHttpResponseHandler {
    private final SpecialCourceActivity activity;

    SpecialCourseCallback(SpecialCourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        activity.lessons = new Gson().fromJson(responseString, new TypeToken<List<LessionModel>>() {
        }.getType());
        activity.loadingView.hideLoading();
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.loadingView.showError();
    }
}
