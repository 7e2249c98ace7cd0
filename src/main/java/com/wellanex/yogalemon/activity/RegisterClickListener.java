/*
 * A tap on the register button opens the register screen; this listener does not finish the login
 * and register screen, so it stays below the new one.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {
    private final LoginAndRegisterActivity activity;

    RegisterClickListener(LoginAndRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }
}
