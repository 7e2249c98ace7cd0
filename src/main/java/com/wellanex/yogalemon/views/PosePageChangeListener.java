/*
 * Forwards the position of each newly selected page to PosePagerLayout.onPageChanged, ignoring
 * scroll progress and scroll state.
 */
package com.wellanex.yogalemon.views;

import android.support.v4.view.ViewPager;

class PosePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final PosePagerLayout layout;

    PosePageChangeListener(PosePagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        PosePagerLayout.onPageChanged(layout, position);
    }
}
