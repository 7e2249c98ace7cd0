/*
 * On confirm, gives the picked field index to the layout's listener, or asks the user to choose
 * when nothing is picked.
 */
package com.wellanex.yogalemon.views;

import android.view.View;

import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

class SelectFieldClickListener implements View.OnClickListener {
    private final SelectFieldLayout layout;

    SelectFieldClickListener(SelectFieldLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        int field = layout.choiceList.getSelectedIndex();
        // A value of -1 from getSelectedIndex means no choice was made.
        if (field == -1) {
            MessageUtils.showToast(layout.getContext(), R.string.choose_field);
        } else {
            layout.listener.onFieldSelected(field);
        }
    }
}
