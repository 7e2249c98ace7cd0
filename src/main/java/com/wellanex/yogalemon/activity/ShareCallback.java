package com.wellanex.yogalemon.activity;

import android.content.DialogInterface;

class ShareCallback implements DialogInterface.OnClickListener {
    private final PoseDetailActivity activity;

    ShareCallback(PoseDetailActivity activity) {
        this.activity = activity;
    }

    // item 0 is the WeChat moments (share type 1), item 1 a WeChat friend (share type 2)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.share(which + 1);
    }
}
