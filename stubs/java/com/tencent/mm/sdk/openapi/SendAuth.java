/*
 * Stand-in for the WeChat SDK (a sign-in and sharing service that is not served as a package):
 * only the members the app calls. There is no WeChat app on this device.
 */
package com.tencent.mm.sdk.openapi;

public final class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String state;
        public String userName;
        public String resultUrl;
        public String token;
    }
}
