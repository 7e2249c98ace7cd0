/*
 * Forwards a tap on the name row to the personal info screen, which then opens its name dialog.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;

class NameClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    NameClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showNameDialog();
    }
}
