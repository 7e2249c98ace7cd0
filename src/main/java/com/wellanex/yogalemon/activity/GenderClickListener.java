/*
 * A click on the gender row opens the activity's gender picker.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class GenderClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    GenderClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.genderPicker.show();
    }
}
