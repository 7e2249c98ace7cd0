/*
 * Starts a pose search by name from the text in the search screen's input.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.wellanex.yogalemon.R;

class SearchButtonClickListener implements View.OnClickListener {
    private final SearchPoseActivity activity;

    SearchButtonClickListener(SearchPoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.searchInput.getText().toString();
        // Empty text gives a toast and no search; text made only of spaces is not empty and is
        // searched as typed.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(activity, R.string.search_pose_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, PoseSearchResultActivity.class);
        // The result screen is told to look up the name_cn key for the typed text.
        intent.putExtra("SearchKey", "name_cn");
        intent.putExtra("SearchValue", text);
        activity.startActivity(intent);
    }
}
