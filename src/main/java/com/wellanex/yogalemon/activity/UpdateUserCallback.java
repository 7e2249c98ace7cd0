/*
 * Handles the answer to saving the level and field picked at the end of sign-up. The register
 * screen's requesting flag is set while it is awaited and cleared in onFinish, which follows
 * success or failure. On success the stored user gets selectedLevel as its slevel and
 * selectedField as its purpose and is saved, the loading view hides, Home opens and the register
 * screen finishes so back does not return to it. On failure the loading view hides and a failure
 * toast shows, leaving the user on the register screen.
 */
package com.wellanex.yogalemon.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.util.Navigator;

import cz.msebera.android.httpclient.Header;

// The server saved the level and field chosen at sign-up: they are kept and Home opens.
class UpdateUserCallback extends TextHttpResponseHandler {
    private final RegisterActivity activity;

    UpdateUserCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.requesting = true;
    }

    @Override
    public void onFinish() {
        activity.requesting = false;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        UserInfoModel model = UserManager.getInstance().getUserInfo();
        model.setSlevel(activity.selectedLevel);
        model.setPurpose(activity.selectedField);
        UserManager.getInstance().saveUserInfo(model);
        activity.loadingView.hideLoading();
        Navigator.startHome(activity);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.loadingView.hideLoading();
        MessageUtils.showToast(activity, R.string.register_failed);
    }
}
