/*
 * Stand-in for the WeChat SDK (a sign-in and sharing service that is not served as a package):
 * only the members the app calls. There is no WeChat app on this device.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
