/*
 * Stand-in for the WeChat SDK (a sign-in and sharing service that is not served as a package):
 * only the members the app calls. There is no WeChat app on this device.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class WXAPIFactory {

    /**
     * The returned API reports that WeChat is not installed and sends nothing. handleIntent reads a
     * response from the intent's extras ("errCode", and "state" and "token" for a sign-in) and hands
     * it to the handler, as WeChat does when it calls the app back.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            public boolean isWXAppInstalled() {
                return false;
            }

            public boolean sendReq(BaseReq req) {
                return false;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent.getExtras();
                if (extras == null || !extras.containsKey("errCode")) {
                    return false;
                }
                BaseResp resp;
                if (extras.containsKey("state")) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.state = extras.getString("state");
                    auth.token = extras.getString("token");
                    resp = auth;
                } else {
                    resp = new SendMessageToWX.Resp();
                }
                resp.errCode = extras.getInt("errCode");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
