/*
 * Takes the name typed in the dialog into the personal info screen: the text becomes the screen's
 * userName field and is shown in its name view.
 */
package com.wellanex.yogalemon.activity;

import android.content.DialogInterface;
import android.widget.EditText;

class NameConfirmListener implements DialogInterface.OnClickListener {
    private final PersonalInfoActivity activity;
    private final EditText nameInput;

    NameConfirmListener(PersonalInfoActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button of the dialog this listener is set on lands here, and empty text is taken as
        // well.
        activity.userName = nameInput.getText().toString();
        activity.nameView.setText(activity.userName);
    }
}
