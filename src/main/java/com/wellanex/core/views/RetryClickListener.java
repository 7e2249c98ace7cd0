/*
 * Forwards a click to the LoadingView's retry callback; with no callback set, the click does
 * nothing.
 */
package com.wellanex.core.views;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    private final LoadingView loadingView;

    RetryClickListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onClick(View v) {
        if (loadingView.loadingCallback != null) {
            loadingView.loadingCallback.onRetry();
        }
    }
}
