/*
 * Reuses the login layout's listener on the sign-up screen: its form action registers the entered
 * name and password, and its Wx action starts Wx authorization.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.yogalemon.views.LoginListener;

class LoginLayoutListener implements LoginListener {
    private final RegisterActivity activity;

    LoginLayoutListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(String username, String password) {
        activity.register(username, password);
    }

    @Override
    public void onWxLogin() {
        activity.startWxAuth();
    }
}
