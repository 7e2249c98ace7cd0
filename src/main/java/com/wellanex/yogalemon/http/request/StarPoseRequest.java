/*
 * Request for a like.json path; the constructor that takes a pose id nests that path under the
 * pose.
 */
package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class StarPoseRequest extends BaseRequest {
    
    private final String likeUrl = "/like.json";

    public StarPoseRequest() {
        super();
        this.url = likeUrl;
    }

    public StarPoseRequest(Context context, ResponseHandlerInterface handler) {
        super(context, handler);
        this.url = likeUrl;
    }

    public StarPoseRequest(Context context,String pose_id, ResponseHandlerInterface handler) {
        super(context, handler);
        // For pose_id "abc" this gives "/poses/abc/like.json"; the other two constructors leave
        // just "/like.json", with no pose segment.
        this.url ="/poses/" + pose_id + likeUrl;
    }
}
