/*
 * Login screen with email/password and WeChat sign-in. User actions from LoginLayout go to
 * LoginLayoutCallback. In the WeChat path, sendWxAuthRequest asks the app for authorisation, and
 * the resulting code arrives as the WxCode extra in onNewIntent. That code is exchanged for an
 * access token through WxAccessTokenCallback. requestWxUserInfo then fetches the profile, and
 * updateUserInfoFromWx copies the avatar and nickname into UserManager's stored info. Each network
 * step first shows the LoadingView.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.httprequestmodule.HttpClient;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.WxUserModel;
import com.wellanex.yogalemon.util.WXApiHolder;
import com.wellanex.yogalemon.views.LoginLayout;

public class LoginActivity extends BaseActivity {
    private LoginLayout loginLayout;
    LoadingView loadingView;

    /**
     * Null until assigned; updateUserInfoFromWx skips its work while it is null.
     */
    WxUserModel wxUser;

    private final String title = "登录";

    static void sendWxAuthRequest(LoginActivity activity) {
        // Without the WeChat app installed, only a toast appears and no request is sent.
        if (!WXApiHolder.getApi().isWXAppInstalled()) {
            Toast.makeText(activity, "还未安装微信", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for profile access, which the later sns/userinfo call needs.
            req.scope = "snsapi_userinfo";
            req.state = "789";
            WXApiHolder.getApi().sendReq(req);
        }
    }

    /**
     * Shows the spinner before the asynchronous login; LoginCallback receives the result.
     */
    static void login(LoginActivity activity, String email, String password) {
        activity.loadingView.showLoading();
        UserManager.getInstance().login(activity, email, password, new LoginCallback(activity));
    }

    static void requestWxUserInfo(LoginActivity activity, String accessToken, String openId) {
        activity.loadingView.showLoading();
        // No params map is passed, since everything is in the query string; WxUserInfoCallback
        // handles the reply.
        HttpClient.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId,
                null, new WxUserInfoCallback(activity));
    }

    // Copies the WeChat avatar and nickname into the stored user info.
    static void updateUserInfoFromWx(LoginActivity activity) {
        if (activity.wxUser != null) {
            // Requires UserManager to already hold user info. Only avatar and name change, and the
            // whole model is saved back.
            UserInfoModel model = UserManager.getInstance().getUserInfo();
            model.setAvatar(activity.wxUser.getHeadimgurl());
            model.setUname(activity.wxUser.getNickname());
            UserManager.getInstance().saveUserInfo(model);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        AppLogger.Logger.debug("Login onCreate");

        setContentView(R.layout.activity_login);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        loginLayout = (LoginLayout) findViewById(R.id.login_layout);
        loginLayout.setListener(new LoginLayoutCallback(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppLogger.Logger.debug("Login onStart");
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        AppLogger.Logger.debug("Login onNewIntent");
        // A missing or empty code leaves the intent ignored, with no spinner and no request.
        String wxCode = newIntent.getStringExtra("WxCode");
        // The null check comes first, so equals is never called on null.
        if (null != wxCode && !wxCode.equals("")) {
            loadingView.showLoading();
            HttpClient.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + wxCode + "&grant_type=authorization_code", null, new WxAccessTokenCallback(this));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppLogger.Logger.debug("Login onStop");
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }

}
