/*
 * Connects the login layout's two actions to LoginActivity's static methods: form sign-in with
 * name and password, and the Wx authorization request.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.yogalemon.views.LoginListener;

class LoginLayoutCallback implements LoginListener {
    private final LoginActivity activity;

    LoginLayoutCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(String username, String password) {
        LoginActivity.login(activity, username, password);
    }

    @Override
    public void onWxLogin() {
        LoginActivity.sendWxAuthRequest(activity);
    }
}
