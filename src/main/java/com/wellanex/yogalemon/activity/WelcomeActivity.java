/*
 * Routes app start-up: on first launch it opens the intro screen and records the launch; otherwise
 * it goes to home if a user is logged in, or to login if not. It finishes itself in every case, so
 * it never stays in the back stack.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.os.Bundle;

import com.wellanex.common.utils.AppInitializer;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.util.Navigator;

public class WelcomeActivity extends BaseActivity {

    /**
     * Key under which AppInitializer tracks whether the app has been launched before.
     */
    private static String firstLaunchKey = "isFirst";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.Logger.debug("WelcomeActivity onCreate");
        setContentView(R.layout.activity_welcome);

        // first launch
        if (AppInitializer.isFirstLaunch(firstLaunchKey)) {
            Intent intent = new Intent();
            intent.setClass(this, IntroActivity.class);
            startActivity(intent);
            // Marked after starting the intro, so the next launch takes the login or home branch.
            AppInitializer.setLaunched(firstLaunchKey);
        }
        // login
        else {
            if (UserManager.getInstance().isLoggedIn()) {
                Navigator.startHome(this);
            } else {
                Navigator.startLogin(this);
            }
        }

        // Runs on every branch, so returning from the next screen does not come back here.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppLogger.Logger.debug("WelcomeActivity onStop");
    }
}
