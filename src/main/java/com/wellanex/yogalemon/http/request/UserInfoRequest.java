package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class UserInfoRequest extends BaseRequest {

    /**
     * The default constructor leaves only the "/users/" prefix, without a user id.
     */
    private final String spcialinfoUrl = "/users/";

    public UserInfoRequest() {
        super();
        this.url = spcialinfoUrl;
    }

    public UserInfoRequest(Context context, String userId, ResponseHandlerInterface execun) {
        super(context, execun);
        // Example: userId "42" gives "/users/42.json".
        this.url = spcialinfoUrl + userId + ".json";
    }
}
