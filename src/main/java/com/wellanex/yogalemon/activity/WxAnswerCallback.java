package com.wellanex.yogalemon.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.core.views.LoadingView;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

import cz.msebera.android.httpclient.Header;

// A WeChat answer for the login or the register screen: the register screen is busy while it is
// awaited, and a failure hides the loading view and shows the screen's failure toast.
abstract class WxAnswerCallback extends TextHttpResponseHandler {
    LoginActivity loginActivity;
    RegisterActivity registerActivity;

    WxAnswerCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    WxAnswerCallback(RegisterActivity activity) {
        this.registerActivity = activity;
    }

    @Override
    public void onStart() {
        if (registerActivity != null) {
            registerActivity.requesting = true;
        }
    }

    @Override
    public void onFinish() {
        if (registerActivity != null) {
            registerActivity.requesting = false;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        loadingView().hideLoading();
        if (loginActivity != null) {
            MessageUtils.showToast(loginActivity, R.string.login_failed);
        } else {
            MessageUtils.showToast(registerActivity, R.string.register_failed);
        }
    }

    LoadingView loadingView() {
        return loginActivity != null ? loginActivity.loadingView : registerActivity.loadingView;
    }
}
