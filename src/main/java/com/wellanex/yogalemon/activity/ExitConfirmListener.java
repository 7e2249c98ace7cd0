/*
 * Confirm button of the exit dialog: it finishes the play activity; the dialog is not dismissed
 * here.
 */
package com.wellanex.yogalemon.activity;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    private final PlayActivity activity;

    ExitConfirmListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
