/*
 * Receives callbacks from the WeChat SDK and passes a successful login authorization on to the
 * app's own screens. Both onCreate and onNewIntent hand the current intent to the shared API from
 * WXApiHolder, which calls back onReq or onResp on this activity. onResp finishes the activity for
 * any nonzero error code. On success, an auth response is routed by its state to the register or
 * login screen with its token, and a message-send response simply closes. The lifecycle overrides
 * only log.
 */
package com.wellanex.yogalemon.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.wellanex.common.log.AppLogger;
import com.wellanex.yogalemon.activity.LoginActivity;
import com.wellanex.yogalemon.activity.RegisterActivity;
import com.wellanex.yogalemon.util.WXApiHolder;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.Logger.debug("WXEntry onCreate");
        WXApiHolder.getApi().handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.Logger.debug("WXEntry onNewIntent:");
        // setIntent is needed so that getIntent returns the new intent; without it, the SDK would
        // re-read the intent that first created the activity.
        setIntent(intent);
        WXApiHolder.getApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        AppLogger.Logger.debug("WXEntry onReq:");
    }

    @Override
    public void onResp(BaseResp baseResp) {

        AppLogger.Logger.debug("WXEntry errCode:" + baseResp.errCode);
        // The -4, -2 and default labels share one branch, so every code except 0 just closes the
        // activity, and only 0 reaches the success branch below.
        switch (baseResp.errCode) {
            case -4:
            case -2:
            default:
                finish();
                break;
            case 0:
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String stat = resp.state;
                    AppLogger.Logger.debug("WXEntry stat:"+stat+" username:"+resp.userName+" url:"+resp.resultUrl);
                    // The state sent with the auth request selects which screen receives the code
                    if (stat.equals("456")) {
                        Intent intent = new Intent();
                        intent.setClass(this, RegisterActivity.class);
                        // The response's token field is passed under the extra key WxCode, the
                        // same key the login branch uses.
                        intent.putExtra("WxCode", resp.token);
                        startActivity(intent);
                        // Calling finish after startActivity removes this entry screen from the
                        // back stack, so going back from registration does not return here.
                        finish();
                    } else if (stat.equals("789")) {
                        Intent intent = new Intent();
                        intent.setClass(this, LoginActivity.class);
                        intent.putExtra("WxCode", resp.token);
                        startActivity(intent);
                        finish();
                    }
                } else if (baseResp instanceof SendMessageToWX.Resp) {
                    finish();
                }
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.Logger.debug("WXEntry onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.Logger.debug("WXEntry onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppLogger.Logger.debug("WXEntry onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppLogger.Logger.debug("WXEntry onStop");
    }
}
