/*
 * Records the picked purpose on the practice setting screen: the index is kept in purposeIndex and
 * the matching option text is shown in purposeView.
 */
package com.wellanex.yogalemon.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class PurposePickListener implements OptionsPickerView.OnOptionsSelectListener {
    private final PracticeSettingActivity activity;

    PurposePickListener(PracticeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int index) {
        // This index is what PracticeSaveCallback later writes into the stored user as its
        // purpose.
        activity.purposeIndex = index;
        activity.purposeView.setText(activity.purposeOptions.get(index));
    }
}
