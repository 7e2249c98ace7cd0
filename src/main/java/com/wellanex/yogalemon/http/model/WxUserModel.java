package com.wellanex.yogalemon.http.model;

/**
 * The WeChat profile of the signed-in WeChat user.
 */
public class WxUserModel {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
