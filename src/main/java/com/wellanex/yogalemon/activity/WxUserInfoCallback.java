package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.wellanex.yogalemon.http.model.WxUserModel;

import cz.msebera.android.httpclient.Header;

// The WeChat profile, for the login or the register screen: its avatar and nickname go into the
// stored user.
class WxUserInfoCallback extends WxAnswerCallback {
    WxUserInfoCallback(LoginActivity activity) {
        super(activity);
    }

    WxUserInfoCallback(RegisterActivity activity) {
        super(activity);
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
}
