/*
 * Fills the pose search result screen from the server's answer: the JSON text is parsed with Gson
 * into a list of poses on the screen, and an empty message to the screen's handler then redraws
 * them. A failed request shows the loading view's error state instead.
 */
package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.yogalemon.http.model.PoseModel;

import java.util.List;

import cz.msebera.android.httpclient.Header;

class PoseCallback extends TextHttpResponseHandler {
    private final PoseSearchResultActivity activity;

    PoseCallback(PoseSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        activity.poses = new Gson().fromJson(responseString, new TypeToken<List<PoseModel>>() {
        }.getType());
        activity.handler.sendEmptyMessage(0);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.loadingView.showError();
    }
}
