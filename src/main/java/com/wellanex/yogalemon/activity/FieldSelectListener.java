/*
 * Stores the chosen practice field on the sign-up activity before asking it to save level and
 * field, the step after level selection.
 */
package com.wellanex.yogalemon.activity;

import com.wellanex.yogalemon.views.SelectFieldListener;

class FieldSelectListener implements SelectFieldListener {
    private final RegisterActivity activity;

    FieldSelectListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFieldSelected(int field) {
        activity.selectedField = field;
        activity.saveLevelAndField();
    }
}
