package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.core.views.LoadingView;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.WxUserModel;

import cz.msebera.android.httpclient.Header;

// The WeChat profile, for the login or the register screen: its avatar and nickname go into the
// stored user.
class WxUserInfoCallback extends TextHttpResponseHandler {
    private LoginActivity loginActivity;
    private RegisterActivity registerActivity;

    WxUserInfoCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    WxUserInfoCallback(RegisterActivity activity) {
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
        WxUserModel wxUser = new Gson().fromJson(responseString, WxUserModel.class);
        if (loginActivity != null) {
            loginActivity.wxUser = wxUser;
            LoginActivity.updateUserInfoFromWx(loginActivity);
        } else {
            registerActivity.wxUser = wxUser;
            registerActivity.updateUserInfo();
        }
        loadingView().hideLoading();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        if (loginActivity != null) {
            loginActivity.loadingView.hideLoading();
            MessageUtils.showToast(loginActivity, R.string.login_failed);
        } else {
            registerActivity.loadingView.hideLoading();
            MessageUtils.showToast(registerActivity, R.string.register_failed);
        }
    }

    private LoadingView loadingView() {
        return loginActivity != null ? loginActivity.loadingView : registerActivity.loadingView;
    }
}
