package com.wellanex.yogalemon.activity;

import android.content.DialogInterface;

class ShareDialogListener implements DialogInterface.OnClickListener {
    private final FinishCourseActivity activity;
    private final int shareType;

    ShareDialogListener(FinishCourseActivity activity, int shareType) {
        this.activity = activity;
        this.shareType = shareType;
    }

    // shareType is the first item's; each next item is the next type (moments 1, friend 2).
    @Override
    public void onClick(DialogInterface dialog, int which) {
        FinishCourseActivity.shareWebPage(activity, shareType + which);
    }
}
