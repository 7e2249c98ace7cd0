/*
 * Cancel button of the name dialog: it only dismisses the dialog and changes nothing else.
 */
package com.wellanex.yogalemon.activity;

import android.content.DialogInterface;

class NameCancelListener implements DialogInterface.OnClickListener {
    NameCancelListener(PersonalInfoActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
