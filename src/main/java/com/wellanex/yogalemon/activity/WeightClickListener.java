/*
 * A tap on the weight row opens the personal info screen's weight picker.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class WeightClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    WeightClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.weightPicker.show();
    }
}
