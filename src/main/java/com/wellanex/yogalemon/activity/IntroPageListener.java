/*
 * Compares each selected page with the adapter's count to detect the final intro page.
 */
package com.wellanex.yogalemon.activity;

import android.support.v4.view.ViewPager;

import com.wellanex.yogalemon.adapter.IntroPagerAdapter;
import com.wellanex.yogalemon.util.Navigator;

/**
 * Reaching the last intro page leads on to login-or-register.
 */
class IntroPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final IntroActivity activity;
    private final IntroPagerAdapter adapter;

    IntroPageListener(IntroActivity activity, IntroPagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions count from 0, so with 4 pages only position 3 matches; finishing the intro
        // keeps Back from returning to it.
        if (position == adapter.getCount() - 1) {
            Navigator.startLogin(activity);
            activity.finish();
        }
    }
}
