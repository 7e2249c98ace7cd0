package com.wellanex.yogalemon.http.params;

import com.a.a.a.v;
import com.wellanex.httprequestmodule.param.BaseParam;
import com.wellanex.loginmodule.account.manager.UserManager;

public class BasicAppParam extends BaseParam {

    private final String USER_TOKEN = "user_token";
    private final String USER_EMAIL = "user_email";

    /**
     * Adds the current user's email and token to whatever parameters the base class produces.
     */
    @Override
    public v generateRequestParams() {
        v params = super.generateRequestParams();
        // Falls back to a fresh set when the base class returns none, so the credentials are still
        // sent.
        if (params == null) {
            params = new v();
        }
        params.a(USER_EMAIL, UserManager.getInstance().getEmail());
        params.a(USER_TOKEN, UserManager.getInstance().getToken());
        return params;
    }
}
