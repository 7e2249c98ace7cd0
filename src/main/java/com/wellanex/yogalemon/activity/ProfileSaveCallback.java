/*
 * Handles the answer to saving the personal info. On success the response body is parsed with Gson
 * as a whole user and saved through the user manager, so the stored user is replaced by the
 * server's copy rather than patched field by field; then the loading view hides and a success
 * toast shows. On failure the stored user is left alone, the loading view hides and a failure
 * toast shows.
 */
package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

import cz.msebera.android.httpclient.Header;

// The server's answer to a profile save: the returned user is kept.
class ProfileSaveCallback extends TextHttpResponseHandler {
    private final PersonalInfoActivity activity;

    ProfileSaveCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        UserManager.getInstance().saveUserInfo(new Gson().fromJson(responseString, UserInfoModel.class));
        activity.loadingView.hideLoading();
        MessageUtils.showToast(activity, R.string.save_success);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.loadingView.hideLoading();
        MessageUtils.showToast(activity, R.string.save_failed);
    }
}
