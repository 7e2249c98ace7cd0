package com.wellanex.yogalemon.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One line of text for each item.
 */
public class SettingAdapter extends ArrayAdapter<String> {

    public SettingAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
