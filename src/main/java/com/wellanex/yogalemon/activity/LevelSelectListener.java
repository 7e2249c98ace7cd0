/*
 * First sign-up step: stores the chosen level, then moves the activity on to choosing a field.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.yogalemon.views.SelectLevelListener;

class LevelSelectListener implements SelectLevelListener {
    private final RegisterActivity activity;

    LevelSelectListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLevelSelected(int level) {
        activity.selectedLevel = level;
        activity.showFieldStep();
    }
}
