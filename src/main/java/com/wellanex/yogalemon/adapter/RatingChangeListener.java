/*
 * Copies each rating-bar change into the FinishCourseSeqModel it was given.
 */
package com.wellanex.yogalemon.adapter;

import android.widget.RatingBar;

import com.wellanex.yogalemon.http.model.FinishCourseSeqModel;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final FinishCourseSeqModel rating;

    RatingChangeListener(FinishCourseSeqModel rating) {
        this.rating = rating;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
        // The cast drops any fraction: 3.5 stars is stored as 3.
        rating.setRating((int) stars);
    }
}
