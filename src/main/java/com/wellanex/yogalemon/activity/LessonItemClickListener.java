/*
 * A tap on a lesson in the special course list opens the lesson at that list position.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;
import android.widget.AdapterView;

class LessonItemClickListener implements AdapterView.OnItemClickListener {
    private final SpecialCourceActivity activity;

    LessonItemClickListener(SpecialCourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openLesson(position);
    }
}
