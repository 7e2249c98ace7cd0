/*
 * A click on the view it is attached to hides the given LoadingView's loading display.
 */
package com.wellanex.core.views;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final LoadingView loadingView;

    CancelClickListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onClick(View v) {
        loadingView.hideLoading();
    }
}
