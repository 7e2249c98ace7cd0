/*
 * Sets its path to the users endpoint, with the given token as a query parameter.
 */
package com.wellanex.loginmodule.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

/**
 * Updates the user that the token belongs to.
 */
public class PatchRequest extends BaseRequest {

    public PatchRequest(Context context, String token, ResponseHandlerInterface handler) {
        super(context, handler);
        // executePatch prefixes serverUrl, giving serverUrl + "/users.json?user_token=" + token.
        this.url = "/users.json?user_token=" + token;
    }
}
