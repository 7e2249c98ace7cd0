/*
 * A tap on a list row passes the row's position to the selection screen's listener as the picked
 * index.
 */
package com.wellanex.yogalemon.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectionItemClickListener implements AdapterView.OnItemClickListener {
    private final SelectionActivity activity;

    SelectionItemClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.listener.onSelected(position);
    }
}
