package com.wellanex.yogalemon.http.request;

import android.content.Context;

import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.request.BaseRequest;

public class StarPoseRequest extends BaseRequest {
    
    /**
     * The default constructors leave only "/like.json", without a pose id.
     */
    private final String poseUrl = "/like.json";

    public StarPoseRequest() {
        super();
        this.url = poseUrl;
    }

    public StarPoseRequest(Context context, ResponseHandlerInterface execun) {
        super(context, execun);
        this.url = poseUrl;
    }

    public StarPoseRequest(Context context,String pose_id, ResponseHandlerInterface execun) {
        super(context, execun);
        // Example: pose_id "7" gives "/poses/7/like.json".
        this.url ="/poses/" + pose_id + poseUrl;
    }
}
