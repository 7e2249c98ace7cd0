/*
 * Runs a three-step sign-up screen (create account, pick a level, pick a practice field) in which
 * only one of three layouts is visible at a time, and a matching step tab is marked selected. An
 * account is created either with a name and password through UserManager.register, or through
 * WeChat. For WeChat, startWxAuth sends an auth request, the returned code arrives in onNewIntent
 * as "WxCode" and is exchanged for an access token, and fetchWxUserInfo then loads the profile.
 * Results go to callback objects built with this activity. The activity shares requesting, wxUser,
 * selectedLevel and selectedField with them.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.httprequestmodule.HttpClient;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.http.params.UpdateUserParam;
import com.wellanex.loginmodule.http.request.UpdateUserRequest;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.WxUserModel;
import com.wellanex.yogalemon.util.WXApiHolder;
import com.wellanex.yogalemon.views.LoginLayout;
import com.wellanex.yogalemon.views.SelectFieldLayout;
import com.wellanex.yogalemon.views.SelectLevelLayout;

public class RegisterActivity extends BaseActivity {

    //加载中
    LoadingView loadingView;
    ImageView loginTab;
    ImageView levelTab;
    ImageView fieldTab;

    //创建账号
    LoginLayout loginLayout;
    //程度等级
    SelectLevelLayout levelLayout;
    //练习的领域
    SelectFieldLayout fieldLayout;

    private final String title = "注册";

    /**
     * While true, onBackPressed swallows the back key so the screen cannot be left mid-request.
     */
    boolean requesting = false;


    /**
     * Both choices start at -1 and are sent unchanged by saveLevelAndField, so a patch sent before
     * a choice is made carries -1.
     */
    int selectedLevel = -1;
    int selectedField = -1;

    /**
     * When this is null, updateUserInfo takes avatar and name from the launching intent instead of
     * a WeChat profile.
     */
    WxUserModel wxUser;

    // Asks WeChat for user authorization, or tells the user that WeChat is missing
    void startWxAuth() {
        if (!WXApiHolder.getApi().isWXAppInstalled()) {
            Toast.makeText(this, R.string.wx_not_installed, Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // This scope requests profile access, which the later sns/userinfo call in
            // fetchWxUserInfo depends on.
            req.scope = "snsapi_userinfo";
            req.state = "456";
            WXApiHolder.getApi().sendReq(req);
        }
    }

    final void register(String name, String pwd) {
        // The loader is shown before the asynchronous call, and RegisterCallback receives the
        // outcome.
        loadingView.showLoading();
        UserManager.getInstance().register(RegisterActivity.this, name, pwd, new RegisterCallback(this));
    }

    void fetchWxUserInfo(String accessToken, String openId) {
        loadingView.showLoading();
        // The token and openid are concatenated into the query string without URL encoding.
        HttpClient.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId,
                null, new WxUserInfoCallback(this));
    }

    // Copies avatar and name from the WeChat profile, or else from the intent, into the stored user
    void updateUserInfo() {
        if (wxUser == null) {
            UserInfoModel model = UserManager.getInstance().getUserInfo();
            // Each extra is applied only when present, so a missing extra keeps the value already
            // stored.
            if (getIntent().getStringExtra("avatar") != null) {
                model.setAvatar(getIntent().getStringExtra("avatar"));
            }
            if (getIntent().getStringExtra("uname") != null) {
                model.setUname(getIntent().getStringExtra("uname"));
            }
            UserManager.getInstance().saveUserInfo(model);
        } else {
            UserInfoModel model = UserManager.getInstance().getUserInfo();
            // On the WeChat path, avatar and name are both overwritten, even if the profile values
            // are null.
            model.setAvatar(wxUser.getHeadimgurl());
            model.setUname(wxUser.getNickname());
            UserManager.getInstance().saveUserInfo(model);
        }
    }

    void showLevelStep() {
        loginLayout.setVisibility(View.GONE);
        levelLayout.setVisibility(View.VISIBLE);
        fieldLayout.setVisibility(View.GONE);
        // The tab selection mirrors the visible layout so the step indicator stays in sync.
        loginTab.setSelected(false);
        levelTab.setSelected(true);
        fieldTab.setSelected(false);
    }

    void showFieldStep() {
        loginLayout.setVisibility(View.GONE);
        levelLayout.setVisibility(View.GONE);
        fieldLayout.setVisibility(View.VISIBLE);
        loginTab.setSelected(false);
        levelTab.setSelected(false);
        fieldTab.setSelected(true);
    }

    void saveLevelAndField() {
        loadingView.showLoading();
        // Patches the user id UserManager holds at call time with the current level and field
        // choices.
        new UpdateUserRequest(this, UserManager.getInstance().getUserId(), new UpdateUserCallback(this))
                .executePatch(new UpdateUserParam(selectedLevel, selectedField).generateRequestParams());
    }

    @Override
    public void onBackPressed() {
        if (!requesting) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.Logger.debug("Register onCreate");
        setContentView(R.layout.activity_register);

        loadingView = (LoadingView) findViewById(R.id.loading_view);

        loginTab = (ImageView) findViewById(R.id.register_selected_step1);
        levelTab = (ImageView) findViewById(R.id.register_selected_step2);
        fieldTab = (ImageView) findViewById(R.id.register_selected_step3);
        // Starts on step one: the login layout is made visible below, and its tab is marked here.
        loginTab.setSelected(true);


        loginLayout = (LoginLayout) findViewById(R.id.login_layout);
        loginLayout.setVisibility(View.VISIBLE);
        loginLayout.setLoginButtonText();
        loginLayout.setUsernameHint();
        loginLayout.setPasswordHint();
        loginLayout.setAccountHint();
        loginLayout.showRegisterLink();
        loginLayout.setListener(new LoginLayoutListener(this));
        levelLayout = (SelectLevelLayout) findViewById(R.id.select_level_layout);
        levelLayout.setListener(new LevelSelectListener(this));
        fieldLayout = (SelectFieldLayout) findViewById(R.id.select_field_layout);
        fieldLayout.setListener(new FieldSelectListener(this));

        // Flag 1 starts registration immediately with the "email" and "pwd" extras; a missing flag
        // defaults to 0 and shows the form.
        int flag = getIntent().getIntExtra("RegisterFlag", 0);
        if (flag == 1) {
            register(getIntent().getStringExtra("email"), getIntent().getStringExtra("pwd"));
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.Logger.debug("Register onNewIntent");
        String code = intent.getStringExtra("WxCode");
        // Intents without a WeChat code, or with an empty one, are ignored, so no token exchange
        // starts.
        if (code == null || code.equals("")) {
            return;
        }
        loadingView.showLoading();
        // Exchanges the one-time WeChat code for an access token; WxAccessTokenCallback handles
        // the response.
        String requestURL = "https://api.weixin.qq.com/sns/oauth2/access_token?"
                + "appid=YOUR_WX_APP_ID"
                + "&secret=YOUR_WX_APP_SECRET"
                + "&code=" + code
                + "&grant_type=authorization_code";

        HttpClient.get(requestURL, null, new WxAccessTokenCallback(this));
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page timing under the screen title, matching onPageStart in onResume.
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppLogger.Logger.debug("Register onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppLogger.Logger.debug("Register onStop");
    }
}
