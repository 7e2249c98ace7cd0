/*
 * A tap on the purpose row opens the practice setting screen's purpose picker; nothing is saved
 * here.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class PurposeClickListener implements View.OnClickListener {
    private final PracticeSettingActivity activity;

    PurposeClickListener(PracticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.purposePicker.show();
    }
}
