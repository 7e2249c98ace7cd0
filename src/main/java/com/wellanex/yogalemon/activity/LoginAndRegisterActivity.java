/*
 * Shows a screen with two buttons and gives each a click listener that receives this activity, one
 * for login and one for registration. Page start and end, and resume and pause, are reported to
 * the analytics agent under one fixed page title.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;

public class LoginAndRegisterActivity extends BaseActivity {

    /**
     * The same title string goes to onPageStart and onPageEnd, so each page visit is opened and
     * closed under one name.
     */
    private final String pageTitle = "登录or注册";

    private Button loginButton;
    private Button registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_and_register);

        loginButton = (Button) findViewById(R.id.loginButton);
        registerButton =(Button) findViewById(R.id.registerButton);

        loginButton.setOnClickListener(new LoginClickListener(this));
        registerButton.setOnClickListener(new RegisterClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageTitle);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageTitle);
        MobclickAgent.onResume(this);
    }
}
