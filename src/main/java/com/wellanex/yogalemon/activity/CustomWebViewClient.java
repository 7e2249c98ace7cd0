/*
 * Handles each URL a page wants to open by loading it in the calling web view.
 */
package com.wellanex.yogalemon.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Links open in the same web view.
class CustomWebViewClient extends WebViewClient {
    CustomWebViewClient(CustomWebViewActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL was handled here, because loadUrl above already
        // loads it.
        return true;
    }
}
