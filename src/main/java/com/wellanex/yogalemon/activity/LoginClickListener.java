/*
 * Opens the sign-in screen from the login-or-register screen, which stays open below it.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.view.View;

class LoginClickListener implements View.OnClickListener {
    private final LoginAndRegisterActivity activity;

    LoginClickListener(LoginAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
