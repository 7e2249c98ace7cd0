/*
 * Shows a settings list built from the "setting" string array, with a header toolbar used as the
 * action bar and a separate logout row. Item taps and the logout tap go to listener objects built
 * with this activity, and page time is reported to Umeng analytics.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.SettingAdapter;
import com.wellanex.yogalemon.views.HeaderLayout;

import java.util.Arrays;
import java.util.List;

public class SettingActivity extends BaseActivity {


    private final int firstItem = 0;
    private final int secondItem = 1;
    private final int thirdItem = 2;
    private SettingAdapter adapter;
    private HeaderLayout headerLayout;
    private LinearLayout logoutLayout;
    private ListView listView;
    private List<String> items;

    /**
     * Created at construction time, so it exists before onCreate attaches it to the list.
     */
    public AdapterView.OnItemClickListener itemClickListener = new SettingItemClickListener(this);


    private final String title = "设置";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        headerLayout = (HeaderLayout) findViewById(R.id.header_compose_layout);
        headerLayout.setTitle(R.string.settings);
        // The header's toolbar becomes the action bar, and the up arrow is turned off on the next
        // line.
        setSupportActionBar(headerLayout.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        listView = (ListView) findViewById(R.id.setting_list);
        // Items come straight from the resource array, in resource order.
        items = Arrays.asList(getResources().getStringArray(R.array.setting));
        adapter = new SettingAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);

        logoutLayout = (LinearLayout) findViewById(R.id.setting_logout);
        // Logout is a separate row outside the list, with its own listener.
        logoutLayout.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing started in onResume under the same title.
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }
}
