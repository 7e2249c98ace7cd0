/*
 * Keeps the picked gender's index and label on the activity and shows the label; index selects
 * from genderOptions.
 */
package com.wellanex.yogalemon.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class GenderPickListener implements OptionsPickerView.OnOptionsSelectListener {
    private final PersonalInfoActivity activity;

    GenderPickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int index) {
        activity.genderIndex = index;
        activity.gender = activity.genderOptions.get(index);
        activity.genderView.setText(activity.gender);
    }
}
