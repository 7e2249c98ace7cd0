package com.wellanex.yogalemon.http.model;

/**
 * WeChat's answer to an authorization code: the access token and the user's openid.
 */
public class WxAccessTokenModel {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
