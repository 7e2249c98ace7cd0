/*
 * A click on the birthday row opens the activity's date picker dialog.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class BirthdayClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    BirthdayClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.show();
    }
}
