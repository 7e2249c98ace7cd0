/*
 * Starts the pose search screen from the home activity on each click, without closing home.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.view.View;

class HomeSearchPoseClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    HomeSearchPoseClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SearchPoseActivity.class));
    }
}
