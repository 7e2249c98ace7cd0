package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.WxAccessTokenModel;

import cz.msebera.android.httpclient.Header;

// WeChat's answer to an authorization code, for the login or the register screen: with the access
// token and openid the screen asks for the WeChat profile.
class WxAccessTokenCallback extends TextHttpResponseHandler {
    private LoginActivity loginActivity;
    private RegisterActivity registerActivity;

    WxAccessTokenCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    WxAccessTokenCallback(RegisterActivity activity) {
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
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        WxAccessTokenModel token = new Gson().fromJson(responseString, WxAccessTokenModel.class);
        // WeChat reports a bad code with an errcode body and no token
        if (token.getAccess_token() == null) {
            showFailure();
        } else if (loginActivity != null) {
            LoginActivity.requestWxUserInfo(loginActivity, token.getAccess_token(), token.getOpenid());
        } else {
            registerActivity.fetchWxUserInfo(token.getAccess_token(), token.getOpenid());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        showFailure();
    }

    private void showFailure() {
        if (loginActivity != null) {
            loginActivity.loadingView.hideLoading();
            MessageUtils.showToast(loginActivity, R.string.login_failed);
        } else {
            registerActivity.loadingView.hideLoading();
            MessageUtils.showToast(registerActivity, R.string.register_failed);
        }
    }
}
