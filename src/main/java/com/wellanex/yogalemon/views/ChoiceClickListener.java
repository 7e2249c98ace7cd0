/*
 * Records which choice of a SingleChoiceLayout was tapped, then has the layout redraw its
 * selection.
 */
package com.wellanex.yogalemon.views;

import android.view.View;

class ChoiceClickListener implements View.OnClickListener {
    private final SingleChoiceLayout layout;
    private final int index;

    ChoiceClickListener(SingleChoiceLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The index is set first so the update sees the new choice.
        layout.selectedIndex = index;
        SingleChoiceLayout.updateSelection(layout);
    }
}
