/*
 * Opens the pose search results for one first-row tag, searching under the ptype key with that
 * tag's text.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.view.View;

class FirstTagClickListener implements View.OnClickListener {
    private final SearchPoseActivity activity;
    private final int index;

    FirstTagClickListener(SearchPoseActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    // the first tags are pose types
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PoseSearchResultActivity.class);
        intent.putExtra("SearchKey", "ptype");
        // index is fixed when the listener is built, but the tag text is read from the list at
        // click time.
        intent.putExtra("SearchValue", activity.firstTags.get(index));
        activity.startActivity(intent);
    }
}
