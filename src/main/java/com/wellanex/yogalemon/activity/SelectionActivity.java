/*
 * Lists the strings passed in the intent extra "SelectionArray" through SelectionAdapter and sends
 * item taps to a listener built with this activity.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.SelectionAdapter;

import java.util.ArrayList;

public class SelectionActivity extends BaseActivity {

    private ListView listView;

    private ArrayList<String> items;
    private SelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);
        listView = (ListView) findViewById(R.id.selecton_list);
        // If the extra has another type, the cast exception is only printed, and items stays null
        // when handed to the adapter.
        try {
            items = (ArrayList<String>) getIntent().getSerializableExtra("SelectionArray");
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new SelectionAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Both listener fields are created during construction, before onCreate runs, and hold a
     * reference to this activity.
     */
    SelectionCallback listener = new SelectionCallback(this);

    public AdapterView.OnItemClickListener itemClickListener = new SelectionItemClickListener(this);

}
