/*
 * Stores the picked height on the activity and shows it in centimetres.
 */
package com.wellanex.yogalemon.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class HeightPickListener implements OptionsPickerView.OnOptionsSelectListener {
    private final PersonalInfoActivity activity;

    HeightPickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int index) {
        activity.heightIndex = index;
        // The height is heightBase plus the index: with a base of 140, index 30 gives "170", shown
        // as "170cm".
        activity.height = String.valueOf(activity.heightBase + index);
        activity.heightView.setText(activity.height + "cm");
    }
}
