package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.wellanex.yogalemon.http.model.WxAccessTokenModel;

import cz.msebera.android.httpclient.Header;

// WeChat's answer to an authorization code, for the login or the register screen: with the access
// token and openid the screen asks for the WeChat profile.
class WxAccessTokenCallback extends WxAnswerCallback {
    WxAccessTokenCallback(LoginActivity activity) {
        super(activity);
    }

    WxAccessTokenCallback(RegisterActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        WxAccessTokenModel token = new Gson().fromJson(responseString, WxAccessTokenModel.class);
        // WeChat reports a bad code with an errcode body and no token
        if (token.getAccess_token() == null) {
            onFailure(statusCode, headers, responseString, null);
        } else if (loginActivity != null) {
            LoginActivity.requestWxUserInfo(loginActivity, token.getAccess_token(), token.getOpenid());
        } else {
            registerActivity.fetchWxUserInfo(token.getAccess_token(), token.getOpenid());
        }
    }
}
