/*
 * A tap on the save button runs the finish course screen's static saveCurrentPage for that screen.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    private final FinishCourseActivity activity;

    SaveClickListener(FinishCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FinishCourseActivity.saveCurrentPage(activity);
    }
}
