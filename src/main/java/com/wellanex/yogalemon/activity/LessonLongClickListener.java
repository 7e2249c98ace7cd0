/*
 * A long press on a lesson in the special course list opens that lesson's intro.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;
import android.widget.AdapterView;

class LessonLongClickListener implements AdapterView.OnItemLongClickListener {
    private final SpecialCourceActivity activity;

    LessonLongClickListener(SpecialCourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openIntro(position);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
