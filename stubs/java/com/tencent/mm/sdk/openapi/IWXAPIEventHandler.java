/*
 * Stand-in for the WeChat SDK (a sign-in and sharing service that is not served as a package):
 * only the members the app calls. There is no WeChat app on this device.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
