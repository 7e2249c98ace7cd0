/*
 * A click on the height row opens the activity's height picker.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class HeightClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    HeightClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.heightPicker.show();
    }
}
