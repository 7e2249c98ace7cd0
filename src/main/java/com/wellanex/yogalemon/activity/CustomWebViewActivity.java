/*
 * Shows a web page in a WebView with JavaScript enabled, loading the address given in the WebUrl
 * extra. Navigation and page-chrome events go to CustomWebViewClient and CustomWebChromeClient,
 * which hold this activity. If the extra is missing, nothing is loaded.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.umeng.analytics.MobclickAgent;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;

public class CustomWebViewActivity extends BaseActivity {
    private final String title = "网页";
    private WebView webView;
    private String webUrl;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_webview);
        webView = (WebView) findViewById(R.id.web_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        // Activity.setProgress takes 0 to 10000, so 1000 is one tenth of the bar.
        setProgress(1000);
        webUrl = getIntent().getStringExtra("WebUrl");
        if (webUrl != null) {
            webView.loadUrl(webUrl);
        }

    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }
}
