/*
 * Hands taps on the WeChat login control to the layout's listener, and does nothing while no
 * listener is set.
 */
package com.wellanex.yogalemon.views;

import android.view.View;

class WxLoginClickListener implements View.OnClickListener {
    private final LoginLayout layout;

    WxLoginClickListener(LoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.listener != null) {
            layout.listener.onWxLogin();
        }
    }
}
