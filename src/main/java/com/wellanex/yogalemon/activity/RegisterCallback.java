/*
 * Handles the answer to the sign-up request. While it is awaited the register screen's requesting
 * flag is set. On success the answer is parsed as the new user and saved, the screen's
 * updateUserInfo runs, the loading view hides and the level step shows; on failure the loading
 * view hides and a failure toast shows.
 */
package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

import cz.msebera.android.httpclient.Header;

// The server's answer to a sign-up: the new user is kept and the level step shows.
class RegisterCallback extends TextHttpResponseHandler {
    private final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.requesting = true;
    }

    /**
     * The HTTP library calls onFinish after success or failure alike, so requesting is reset
     * either way.
     */
    @Override
    public void onFinish() {
        activity.requesting = false;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        UserManager.getInstance().saveUserInfo(new Gson().fromJson(responseString, UserInfoModel.class));
        activity.updateUserInfo();
        activity.loadingView.hideLoading();
        activity.showLevelStep();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.loadingView.hideLoading();
        MessageUtils.showToast(activity, R.string.register_failed);
    }
}
