/*
 * Fills one form-parameter set from either a user's profile fields or a level and purpose pair,
 * and hands out that same set through build.
 */
package com.wellanex.loginmodule.http.params;

import com.wellanex.loginmodule.http.model.UserInfoModel;

/**
 * The user fields that a profile or practice update sends.
 */
public class RequestParams {
    private final com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();

    public RequestParams(UserInfoModel userInfo) {
        params.put("uname", userInfo.getUname());
        params.put("sex", userInfo.getSex());
        params.put("birthday", userInfo.getBirthday());
        params.put("height", userInfo.getHeight());
        params.put("weight", userInfo.getWeight());
    }

    public RequestParams(int level, int purpose) {
        params.put("slevel", level);
        params.put("purpose", purpose);
    }

    /**
     * Returns the held object itself, so values put on the result also change this instance's
     * parameters.
     */
    public com.loopj.android.http.RequestParams build() {
        return params;
    }
}
