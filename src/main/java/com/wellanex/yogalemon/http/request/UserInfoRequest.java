/*
 * Request for one user's record at the path /users/<id>.json.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class UserInfoRequest extends BaseRequest {

    private final String usersUrl = "/users/";

    public UserInfoRequest() {
        super();
        this.url = usersUrl;
    }

    public UserInfoRequest(Context context, String userId, ResponseHandlerInterface handler) {
        super(context, handler);
        // There is no slash before ".json": userId "42" gives "/users/42.json", unlike the
        // finished and finish paths, which add a sub-path.
        this.url = usersUrl + userId + ".json";
    }
}
