/*
 * Request aimed at a user's finish_current_class.json path, which is built from the user id.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class FinishCourseRequest extends BaseRequest {

    private final String usersUrl = "/users/";

    public FinishCourseRequest() {
        super();
        // Sets only the "/users/" prefix, with no user segment.
        this.url = usersUrl;
    }

    public FinishCourseRequest(Context context, String userId, ResponseHandlerInterface handler) {
        super(context, handler);
        // For userId "42" this gives "/users/42/finish_current_class.json"; a null userId would
        // put the text "null" into the path.
        this.url = usersUrl + userId + "/" + "finish_current_class.json";
    }
}
