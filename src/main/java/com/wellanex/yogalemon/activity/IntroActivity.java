/*
 * Intro pager screen. IntroPagerAdapter supplies the pages, and IntroPageListener receives both
 * this activity and the adapter to react to page changes. A CirclePageIndicator tinted with the
 * intro_true and intro_false colours shows the position.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.IntroPagerAdapter;

public class IntroActivity extends BaseActivity {


    private ViewPager viewPager;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);
        viewPager = (ViewPager) findViewById(R.id.intro_viewpager);
        IntroPagerAdapter adapter = new IntroPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new IntroPageListener(this, adapter));
        CirclePageIndicator pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        // Colours are set before setViewPager binds the indicator.
        pageIndicator.setFillColor(getResources().getColor(R.color.intro_true));
        pageIndicator.setPageColor(getResources().getColor(R.color.intro_false));
        pageIndicator.setViewPager(viewPager);
    }

    /**
     * The empty body swallows the back key, so back never leaves this screen.
     */
    public void onBackPressed() {
    }
}
