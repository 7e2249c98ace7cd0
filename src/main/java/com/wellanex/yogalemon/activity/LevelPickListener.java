/*
 * Stores the picked level index on the practice settings screen and shows its label from
 * levelOptions.
 */
package com.wellanex.yogalemon.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class LevelPickListener implements OptionsPickerView.OnOptionsSelectListener {
    private final PracticeSettingActivity activity;

    LevelPickListener(PracticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int index) {
        activity.levelIndex = index;
        activity.levelView.setText(activity.levelOptions.get(index));
    }
}
