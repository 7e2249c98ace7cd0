/*
 * Builds request parameters by taking whatever BaseParam produces and adding the current user's
 * email and token from UserManager.
 */
package com.wellanex.yogalemon.http.params;

import com.loopj.android.http.RequestParams;
import com.wellanex.httprequestmodule.param.BaseParam;
import com.wellanex.loginmodule.logic.user.UserManager;

public class BasicAppParam extends BaseParam {

    private final String USER_TOKEN = "user_token";
    private final String USER_EMAIL = "user_email";

    @Override
    public RequestParams generateRequestParams() {
        RequestParams params = super.generateRequestParams();
        // Falls back to an empty RequestParams, so the two user fields are still added when the
        // base class returns null.
        if (params == null) {
            params = new RequestParams();
        }
        // Reads UserManager each time params are generated, so the values reflect the user logged
        // in at that moment, not when this object was created.
        params.put(USER_EMAIL, UserManager.getInstance().getEmail());
        params.put(USER_TOKEN, UserManager.getInstance().getToken());
        return params;
    }
}
