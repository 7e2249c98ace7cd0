package com.wellanex.yogalemon.views;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    private final PosePagerLayout layout;

    LikeClickListener(PosePagerLayout layout) {
        this.layout = layout;
    }

    // stars the current pose; the value is its like count as shown
    @Override
    public void onClick(View v) {
        PosePagerLayout.starCurrentPose(layout,
                layout.poses.get(layout.posePager.getCurrentItem()).getLikes_count());
    }
}
