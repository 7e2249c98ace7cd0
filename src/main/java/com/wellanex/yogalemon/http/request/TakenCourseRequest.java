package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

/**
 * 
 * 获取已完成的课程
 */
public class TakenCourseRequest extends BaseRequest {
    /**
     * The default constructor leaves only the "/users/" prefix, without a user id.
     */
    private final String poseUrl = "/users/";

    public TakenCourseRequest() {
        super();
        this.url = poseUrl;
    }

    public TakenCourseRequest(Context context, String userId, ResponseHandlerInterface execun) {
        super(context, execun);
        // Example: userId "42" gives "/users/42/finished.json".
        this.url = poseUrl + userId + "/" + "finished.json";
    }
}
