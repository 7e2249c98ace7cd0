/*
 * Request for the poses.json list, optionally with one query parameter appended to the path.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class PoseRequest extends BaseRequest {

    private final String poseUrl = "/poses.json";

    public PoseRequest() {
        super();
        this.url = poseUrl;
    }

    public PoseRequest(Context context, ResponseHandlerInterface handler) {
        super(context, handler);
        this.url = poseUrl;
    }

    public PoseRequest(Context context, String paramKey, String paramValue, ResponseHandlerInterface handler) {
        super(context, handler);
        // Key and value are appended as given, with no encoding here: paramKey "type" and
        // paramValue "standing" give "/poses.json?type=standing".
        this.url = poseUrl + "?" + paramKey + "=" + paramValue;
    }
}
