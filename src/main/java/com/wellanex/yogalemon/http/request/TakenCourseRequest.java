/*
 * Request for a user's finished.json list, with the path built from the user id.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

/**
 * 
 * 获取已完成的课程
 */
public class TakenCourseRequest extends BaseRequest {
    private final String usersUrl = "/users/";

    public TakenCourseRequest() {
        super();
        this.url = usersUrl;
    }

    public TakenCourseRequest(Context context, String userId, ResponseHandlerInterface handler) {
        super(context, handler);
        // For userId "42" this gives "/users/42/finished.json"; the no-argument constructor stops
        // at "/users/".
        this.url = usersUrl + userId + "/" + "finished.json";
    }
}
