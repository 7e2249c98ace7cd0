/*
 * A click on the level row opens the practice level picker.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class LevelClickListener implements View.OnClickListener {
    private final PracticeSettingActivity activity;

    LevelClickListener(PracticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.levelPicker.show();
    }
}
