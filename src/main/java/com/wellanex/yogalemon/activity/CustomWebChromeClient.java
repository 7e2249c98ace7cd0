/*
 * Forwards web page loading progress to the activity's window progress.
 */
package com.wellanex.yogalemon.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

// The page's loading progress (0..100) goes to the activity's progress (0..10000).
class CustomWebChromeClient extends WebChromeClient {
    private final CustomWebViewActivity activity;

    CustomWebChromeClient(CustomWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Multiplying by 100 maps 37 percent to 3700.
        activity.setProgress(newProgress * 100);
    }
}
