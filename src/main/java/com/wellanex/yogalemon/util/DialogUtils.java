package com.wellanex.yogalemon.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public final class DialogUtils {

    /**
     * Shows the items as a list; the listener is told the index picked. A cancel button shows when
     * cancelText is not empty.
     */
    public static void showItemsDialog(Context context, String title, String[] items, String cancelText,
                                       DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setItems(items, listener);
        if (cancelText != null && !cancelText.isEmpty()) {
            builder.setNegativeButton(cancelText, null);
        }
        builder.show();
    }
}
