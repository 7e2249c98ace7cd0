/*
 * Request for the articles list at a fixed path. The two constructors differ only in whether
 * context and handler are passed to BaseRequest.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class YogaLifeRequest extends BaseRequest {

    private final String articlesUrl = "/articles/only.json";

    public YogaLifeRequest() {
        super();
        this.url = articlesUrl;
    }

    public YogaLifeRequest(Context context, ResponseHandlerInterface handler) {
        super(context, handler);
        this.url = articlesUrl;
    }
}
