/*
 * On confirm, gives the picked level index to the layout's listener, or asks the user to choose
 * one when nothing is picked.
 */
package com.wellanex.yogalemon.views;

import android.view.View;

import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;

class SelectLevelClickListener implements View.OnClickListener {
    private final SelectLevelLayout layout;

    SelectLevelClickListener(SelectLevelLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        int level = layout.choiceList.getSelectedIndex();
        // A value of -1 means nothing is picked; with no listener set, a picked level goes
        // nowhere.
        if (level == -1) {
            MessageUtils.showToast(layout.getContext(), R.string.choose_level);
        } else if (layout.listener != null) {
            layout.listener.onLevelSelected(level);
        }
    }
}
