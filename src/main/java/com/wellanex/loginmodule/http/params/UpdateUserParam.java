/*
 * Builds the sign-up level and field update: the level and purpose form fields from the login
 * module's RequestParams plus the signed-in user's email and token.
 */
package com.wellanex.loginmodule.http.params;

import com.wellanex.httprequestmodule.param.BaseParam;
import com.wellanex.loginmodule.logic.user.UserManager;

/**
 * The level and practice field chosen at sign-up, with the user's credentials.
 */
public class UpdateUserParam extends BaseParam {
    private final int level;
    private final int field;

    public UpdateUserParam(int level, int field) {
        this.level = level;
        this.field = field;
    }

    @Override
    public com.loopj.android.http.RequestParams generateRequestParams() {
        // field is sent under the key purpose; email and token are read from the stored user each
        // time this runs.
        com.loopj.android.http.RequestParams params = new RequestParams(level, field).build();
        params.put("user_email", UserManager.getInstance().getEmail());
        params.put("user_token", UserManager.getInstance().getToken());
        return params;
    }
}
