/*
 * Stand-in for the WeChat SDK (a sign-in and sharing service that is not served as a package):
 * only the members the app calls. There is no WeChat app on this device.
 */
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public WXMediaMessage message;
        public int scene;
    }

    public static class Resp extends BaseResp {
    }
}
