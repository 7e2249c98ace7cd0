package com.wellanex.yogalemon.views;

/**
 * Told what the user does on a LoginLayout.
 */
public interface LoginListener {
    void onLogin(String username, String password);

    void onWxLogin();
}
