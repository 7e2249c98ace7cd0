/*
 * Handles the answer to saving the practice setting. On success the purpose and level indexes
 * picked on the screen are written into the user model held by the user manager, the model is
 * saved, the loading view is hidden and a success toast shows. On failure only the loading view
 * hides and a failure toast shows, so the stored user keeps its old values.
 */
package com.wellanex.yogalemon.activity;

import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

import cz.msebera.android.httpclient.Header;

// The server saved purpose and level: the stored user gets them too.
class PracticeSaveCallback extends TextHttpResponseHandler {
    private final PracticeSettingActivity activity;

    PracticeSaveCallback(PracticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        UserInfoModel model = UserManager.getInstance().getUserInfo();
        model.setPurpose(activity.purposeIndex);
        model.setSlevel(activity.levelIndex);
        UserManager.getInstance().saveUserInfo(model);
        activity.loadingView.hideLoading();
        MessageUtils.showToast(activity, R.string.save_success);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.loadingView.hideLoading();
        MessageUtils.showToast(activity, R.string.save_failed);
    }
}
