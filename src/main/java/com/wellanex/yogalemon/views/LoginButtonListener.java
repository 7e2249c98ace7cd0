/*
 * On the login button, reads both fields and either warns that one is empty or passes them to the
 * layout's listener.
 */
package com.wellanex.yogalemon.views;

import android.view.View;

import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

class LoginButtonListener implements View.OnClickListener {
    private final LoginLayout layout;

    LoginButtonListener(LoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        String username = layout.usernameInput.getText().toString();
        String password = layout.passwordInput.getText().toString();
        // Whitespace counts as input: only a truly empty field gets the toast.
        if (username.isEmpty() || password.isEmpty()) {
            MessageUtils.showToast(layout.getContext(), R.string.input_empty);
        } else if (layout.listener != null) {
            layout.listener.onLogin(username, password);
        }
    }
}
