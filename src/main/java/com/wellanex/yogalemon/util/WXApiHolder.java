/*
 * Keeps one WeChat API object for the app; getApi returns null until init has been called with a
 * context.
 */
package com.wellanex.yogalemon.util;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public final class WXApiHolder {
    private static final String APP_ID = "YOUR_WX_APP_ID";
    private static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID);
    }

    public static IWXAPI getApi() {
        return api;
    }
}
