/*
 * Passes taps on the share control to PosePagerLayout.onShareClicked for the layout it was built
 * with.
 */
package com.wellanex.yogalemon.views;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    private final PosePagerLayout layout;

    ShareClickListener(PosePagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        PosePagerLayout.onShareClicked(layout);
    }
}
