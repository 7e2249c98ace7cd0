package com.wellanex.yogalemon.activity;

import android.app.Activity;
import android.content.Intent;

// Hands the picked index back to the screen that opened the selection, as "SelectionIndex".
class SelectionCallback {
    private final SelectionActivity activity;

    SelectionCallback(SelectionActivity activity) {
        this.activity = activity;
    }

    void onSelected(int index) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SelectionIndex", index));
        activity.finish();
    }
}
