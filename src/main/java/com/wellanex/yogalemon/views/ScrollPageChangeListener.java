/*
 * Keeps the layout's currentPage in step with the selected page, whether the user or the timed
 * scrolling selected it.
 */
package com.wellanex.yogalemon.views;

import android.support.v4.view.ViewPager;

class ScrollPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ScrollPagerLayout layout;

    ScrollPageChangeListener(ScrollPagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageSelected(int position) {
        layout.currentPage = position;
    }
}
