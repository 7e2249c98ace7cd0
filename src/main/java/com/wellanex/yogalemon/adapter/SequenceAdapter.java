/*
 * Feeds a ViewPager one page per SequencesModel. When the pager asks for a position, it inflates a
 * view with that sequence's picture and name; when the pager drops the page, it removes that view.
 * setData swaps in a new list and asks the pager to refresh, and a null list counts as no pages.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.SequencesModel;

import java.util.List;

/**
 * A page per sequence: its picture and its name. The list may be null until it has loaded.
 */
public class SequenceAdapter extends PagerAdapter {
    private final Context context;
    private List<SequencesModel> sequences;

    public SequenceAdapter(Context context, List<SequencesModel> sequences) {
        this.context = context;
        this.sequences = sequences;
    }

    public void setData(List<SequencesModel> sequences) {
        this.sequences = sequences;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sequences == null ? 0 : sequences.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, since instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_sequence, container, false);
        // The pager asks only for positions below getCount, so with a null list it asks for none.
        SequencesModel sequence = sequences.get(position);
        ((SimpleDraweeView) page.findViewById(R.id.sequence_pic)).setImageURI(Uri.parse(sequence.getPic()));
        ((TextView) page.findViewById(R.id.sequence_name)).setText(sequence.getName());
        // The pager does not add the page to the container itself, so it must be added here.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
