/*
 * Request for the special-lessons list at a fixed path. Both constructors set the same url, and
 * the second also passes context and handler to BaseRequest.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class SpecialCourseRequest extends BaseRequest {
    
    private final String spcialinfoUrl = "/lessons/special.json";

    public SpecialCourseRequest() {
        super();
        this.url = spcialinfoUrl;
    }

    public SpecialCourseRequest(Context context, ResponseHandlerInterface handler) {
        super(context, handler);
        this.url = spcialinfoUrl;
    }
}
