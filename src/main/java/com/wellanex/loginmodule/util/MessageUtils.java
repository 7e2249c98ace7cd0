/*
 * Shows a short toast with the text of a string resource.
 */
package com.wellanex.loginmodule.util;

import android.content.Context;
import android.widget.Toast;

public final class MessageUtils {
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
