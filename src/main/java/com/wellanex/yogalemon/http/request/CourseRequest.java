/*
 * Request whose path is supplied by the caller as lessonUrl rather than fixed in the class.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class CourseRequest extends BaseRequest {

    /**
     * Sets no url here; whatever BaseRequest's no-argument constructor leaves stays.
     */
    public CourseRequest() {
        super();
    }

    public CourseRequest(Context context, String lessonUrl, ResponseHandlerInterface handler) {
        super(context, handler);
        this.url = lessonUrl;
    }
}
