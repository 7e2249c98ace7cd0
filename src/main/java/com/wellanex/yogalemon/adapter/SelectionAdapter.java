/*
 * Shows a list of strings with the platform's one-line list item layout, one row per string.
 */
package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * One line of text for each item.
 */
public class SelectionAdapter extends ArrayAdapter<String> {

    public SelectionAdapter(Context context, ArrayList<String> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
