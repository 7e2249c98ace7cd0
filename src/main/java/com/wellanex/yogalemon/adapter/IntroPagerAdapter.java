/*
 * Supplies the intro pager with one image per drawable in pages, built in code rather than
 * inflated from a layout.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellanex.yogalemon.R;

/**
 * The intro pages, one picture each.
 */
public class IntroPagerAdapter extends PagerAdapter {
    /**
     * The order here is the page order, and its length is the page count.
     */
    private final int[] pages = {R.drawable.intro_page_1, R.drawable.intro_page_2, R.drawable.intro_page_3};
    private final Context context;

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        // FIT_XY stretches the picture to fill the page, ignoring its aspect ratio.
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        page.setImageResource(pages[position]);
        container.addView(page);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
