/*
 * Each tap starts RegisterActivity from the context given at construction, stacking it above the
 * current screen.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.wellanex.yogalemon.activity.RegisterActivity;

class SignUpClickListener implements View.OnClickListener {
    private final Context context;

    SignUpClickListener(LoginLayout layout, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
}
