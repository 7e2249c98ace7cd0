package com.wellanex.yogalemon.views;

import android.content.DialogInterface;

import com.wellanex.yogalemon.http.model.PoseModel;
import com.wellanex.yogalemon.util.WxShareUtils;

class ShareDialogListener implements DialogInterface.OnClickListener {
    private final PosePagerLayout layout;

    ShareDialogListener(PosePagerLayout layout) {
        this.layout = layout;
    }

    // shares the current page's pose as a web page; item 0 is the WeChat moments (share type 1),
    // item 1 a WeChat friend (share type 2)
    @Override
    public void onClick(DialogInterface dialog, int which) {
        PoseModel model = layout.poses.get(layout.posePager.getCurrentItem());
        WxShareUtils.shareWebPage(layout, "「瑜伽柠檬」- " + model.getName_cn(), model.getSteps(),
                "http://www.share.example/poses/" + model.getId().get$oid(), which + 1);
    }
}
