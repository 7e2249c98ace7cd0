/*
 * Starts the login screen or the home screen from any context.
 */
package com.wellanex.yogalemon.util;

import android.content.Context;
import android.content.Intent;

import com.wellanex.yogalemon.activity.HomeActivity;
import com.wellanex.yogalemon.activity.LoginAndRegisterActivity;

/**
 * Opens the screens that several others lead to.
 */
public final class Navigator {

    public static void startLogin(Context context) {
        context.startActivity(new Intent(context, LoginAndRegisterActivity.class));
    }

    public static void startHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK ends every activity in the current task, so pressing back on
        // home does not return to the screen that opened it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
