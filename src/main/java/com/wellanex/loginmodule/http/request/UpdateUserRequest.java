/*
 * Sets its path to the JSON resource of one user, chosen by id, for BaseRequest to send.
 */
package com.wellanex.loginmodule.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class UpdateUserRequest extends BaseRequest {

    public UpdateUserRequest(Context context, String userId, ResponseHandlerInterface handler) {
        super(context, handler);
        // For id "7" the path is "/users/7.json".
        this.url = "/users/" + userId + ".json";
    }
}
