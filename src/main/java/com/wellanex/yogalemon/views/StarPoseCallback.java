/*
 * Handles the answer to the request that stars a pose: a success raises the layout's like count,
 * and a failure is only logged with its status code.
 */
package com.wellanex.yogalemon.views;

import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.common.log.AppLogger;

import cz.msebera.android.httpclient.Header;

class StarPoseCallback extends TextHttpResponseHandler {
    private final PosePagerLayout layout;

    StarPoseCallback(PosePagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        PosePagerLayout.increaseLikeCount(layout);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The shown count stays as it was when the request fails.
        AppLogger.Logger.debug("star failed: " + statusCode);
    }
}
