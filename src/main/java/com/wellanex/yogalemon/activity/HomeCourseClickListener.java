package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.view.View;

class HomeCourseClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    HomeCourseClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.wellanex.yogalemon.activity.SpecialCourceActivity");
        activity.startActivity(intent);
    }
}
