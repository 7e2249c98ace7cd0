/*
 * Cancel button of the play screen's exit dialog: it only closes the dialog and leaves the play
 * activity running.
 */
package com.wellanex.yogalemon.activity;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {
    private final PlayActivity activity;

    ExitCancelListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
