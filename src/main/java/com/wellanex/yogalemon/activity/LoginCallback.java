/*
 * Turns the sign-in reply into stored user data and navigation, or into a toast on failure.
 */
package com.wellanex.yogalemon.activity;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.util.Navigator;

import cz.msebera.android.httpclient.Header;

// The server's answer to a sign-in: the user is kept and Home opens.
class LoginCallback extends TextHttpResponseHandler {
    private final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // The whole reply body is parsed as the user, token included, and later requests read that
        // token through UserManager.
        UserManager.getInstance().saveUserInfo(new Gson().fromJson(responseString, UserInfoModel.class));
        activity.loadingView.hideLoading();
        Navigator.startHome(activity);
        // Finished so that Back from Home does not return to the sign-in screen.
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Loading is hidden on both paths, so the screen is usable again after a failed attempt.
        activity.loadingView.hideLoading();
        MessageUtils.showToast(activity, R.string.login_failed);
    }
}
