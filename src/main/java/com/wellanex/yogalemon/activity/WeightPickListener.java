/*
 * Turns a picked weight row into kilograms: the weight is weightBase plus the index, so if
 * weightBase is 30, index 25 gives 55, shown as 55kg.
 */
package com.wellanex.yogalemon.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class WeightPickListener implements OptionsPickerView.OnOptionsSelectListener {
    private final PersonalInfoActivity activity;

    WeightPickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int index) {
        // The index is kept too, and the weight itself is stored as text.
        activity.weightIndex = index;
        activity.weight = String.valueOf(activity.weightBase + index);
        activity.weightView.setText(activity.weight + "kg");
    }
}
