/*
 * Opens the pose search result screen for one of the search screen's second tags, chosen by the
 * index given at construction.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.view.View;

class SecondTagClickListener implements View.OnClickListener {
    private final SearchPoseActivity activity;
    private final int index;

    SecondTagClickListener(SearchPoseActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    // the second tags are effects, found in the pose's benefits
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PoseSearchResultActivity.class);
        intent.putExtra("SearchKey", "benefits");
        // The index is read only when tapped, so it must still be in range of secondTags at that
        // moment.
        intent.putExtra("SearchValue", activity.secondTags.get(index));
        activity.startActivity(intent);
    }
}
