/*
 * Runs the logout steps in order: the stored user is removed first, then the open screens are
 * reset, then the login screen is started from this activity.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

import com.wellanex.core.activity.BaseActivity;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.util.Navigator;

// Forgets the signed-in user, closes the open screens and opens login-or-register.
class LogoutClickListener implements View.OnClickListener {
    private final SettingActivity activity;

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserManager.getInstance().logout();
        BaseActivity.resetHelper();
        Navigator.startLogin(activity);
    }
}
