/*
 * Builds the two pages of the finish course pager from the one plan given at construction.
 * Position 0 gets the totals layout, filled with accumulated time, calories and poses done through
 * format strings. Every other position gets the quote layout, with the current class name and the
 * plan's first quote. Pages are inflated on demand, added to the container and removed again in
 * destroyItem.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.PersonalPlanModel;
import com.wellanex.yogalemon.http.model.QuoteModel;

/**
 * Two pages on the plan: its totals, then the next class and a quote. Each page is tagged with its
 * Integer position, so the activity can find the page it shows.
 */
public class FinishCoursePagerAdapter extends PagerAdapter {
    private final Context context;
    private final PersonalPlanModel plan;

    public FinishCoursePagerAdapter(Context context, PersonalPlanModel plan) {
        this.context = context;
        this.plan = plan;
    }

    @Override
    public int getCount() {
        // Fixed at two, so any position other than 0 is 1, the quote page.
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;
        if (position == 0) {
            page = LayoutInflater.from(context).inflate(R.layout.item_finish_totals, container, false);
            ((TextView) page.findViewById(R.id.finish_time)).setText(context.getString(R.string.finish_time, plan.getAccum_time()));
            ((TextView) page.findViewById(R.id.finish_cal)).setText(context.getString(R.string.finish_cal, plan.getAccum_cal()));
            ((TextView) page.findViewById(R.id.finish_poses)).setText(context.getString(R.string.finish_poses, plan.getDone_poses()));
        } else {
            page = LayoutInflater.from(context).inflate(R.layout.item_finish_quote, container, false);
            // Only the first quote is used, so the plan must hold at least one.
            QuoteModel quote = plan.getQuote().get(0);
            ((TextView) page.findViewById(R.id.finish_class)).setText(context.getString(R.string.finish_class, plan.getCurrent_class_info().getName()));
            ((TextView) page.findViewById(R.id.finish_quote)).setText(quote.getContent() + "\n—— " + quote.getAuthor());
        }
        page.setTag(position);
        // The page must be added here and returned, because isViewFromObject matches the page by
        // identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
