/*
 * Switches the layout's password field between masked and plain text on each tap.
 */
package com.wellanex.yogalemon.views;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

class PasswordToggleListener implements View.OnClickListener {
    private final LoginLayout layout;

    PasswordToggleListener(LoginLayout layout) {
        this.layout = layout;
    }

    // Shows the password if it is hidden, else hides it.
    @Override
    public void onClick(View v) {
        // Any transformation other than a PasswordTransformationMethod, including none, counts as
        // shown, so the next tap masks the field.
        if (layout.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod) {
            layout.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            layout.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end, so typing continues after the last character in either
        // mode.
        layout.passwordInput.setSelection(layout.passwordInput.length());
    }
}
