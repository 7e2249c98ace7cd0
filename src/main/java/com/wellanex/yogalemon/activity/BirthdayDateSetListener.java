/*
 * Turns the picked date into year-month-day text, stores it on the activity and shows it in the
 * birthday view.
 */
package com.wellanex.yogalemon.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final PersonalInfoActivity activity;

    BirthdayDateSetListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    // month counts from 0
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Adds 1 to the month and pads month and day to two digits, so month index 2 and day 5 end
        // in "-03-05"; Locale.US keeps ASCII digits.
        activity.birthday = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth);
        activity.birthdayView.setText(activity.birthday);
    }
}
