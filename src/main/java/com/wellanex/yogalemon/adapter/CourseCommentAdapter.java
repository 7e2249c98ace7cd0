/*
 * Backs a pager of rating pages for a course's sequences. setSequences must be called before any
 * page is built: it replaces the list, builds one rating record per sequence in the same order and
 * notifies the pager. Each page's rating bar starts from its record, and the record is handed to a
 * RatingChangeListener, so the records outlive their pages.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.FinishCourseSeqModel;
import com.wellanex.yogalemon.http.model.SequencesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A page per sequence where the user gives it stars; each sequence's rating is kept with its id.
 */
public class CourseCommentAdapter extends PagerAdapter {
    private final Context context;
    private List<SequencesModel> sequences = new ArrayList<>();
    /**
     * One record per sequence, index for index with sequences, kept across page rebuilds.
     */
    private final List<FinishCourseSeqModel> ratings = new ArrayList<>();

    public CourseCommentAdapter(Context context) {
        this.context = context;
    }

    public void setSequences(List<SequencesModel> sequences) {
        this.sequences = sequences;
        // Clearing first keeps ratings the same length as the new list; any ratings given before
        // are dropped.
        ratings.clear();
        for (SequencesModel sequence : sequences) {
            FinishCourseSeqModel rating = new FinishCourseSeqModel();
            // Each record starts with only the sequence's id string set.
            rating.setSequence_id(sequence.getSequence_id().get$oid());
            ratings.add(rating);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the rating records, not the sequences, as the list the adapter itself holds, so a
     * later setSequences changes what the caller sees.
     */
    public List<FinishCourseSeqModel> getSequences() {
        return ratings;
    }

    @Override
    public int getCount() {
        return sequences.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_comment, container, false);
        ((TextView) page.findViewById(R.id.comment_name)).setText(sequences.get(position).getName());
        RatingBar ratingBar = (RatingBar) page.findViewById(R.id.comment_rating);
        // A rebuilt page shows the record's current rating instead of starting empty.
        ratingBar.setRating(ratings.get(position).getRating());
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(ratings.get(position)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
