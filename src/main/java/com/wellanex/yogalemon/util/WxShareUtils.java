/*
 * Both public methods first check that WeChat is installed and, if it is not, show a toast and
 * send nothing. Otherwise they wrap their content in a WXMediaMessage and pass it to send, which
 * picks the scene and hands the request to the shared API from WXApiHolder. shareImage sends a
 * snapshot of the view as it is drawn; shareWebPage sends a link with a title and description.
 */
package com.wellanex.yogalemon.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.wellanex.yogalemon.R;

/**
 * Shares to WeChat; shareType 1 is the moments, any other type a friend.
 */
public final class WxShareUtils {

    public static void shareImage(View view, int shareType) {
        if (isInstalled(view)) {
            send(new WXMediaMessage(new WXImageObject(capture(view))), shareType);
        }
    }

    public static void shareWebPage(View view, String title, String description, String url, int shareType) {
        if (isInstalled(view)) {
            WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
            message.title = title;
            message.description = description;
            send(message, shareType);
        }
    }

    private static boolean isInstalled(View view) {
        // WXApiHolder.init must have run first, because getApi is read here without a null check.
        if (!WXApiHolder.getApi().isWXAppInstalled()) {
            Toast.makeText(view.getContext(), R.string.wx_not_installed, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private static Bitmap capture(View view) {
        // The view must already be laid out: a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void send(WXMediaMessage message, int shareType) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WXApiHolder.getApi().sendReq(req);
    }
}
