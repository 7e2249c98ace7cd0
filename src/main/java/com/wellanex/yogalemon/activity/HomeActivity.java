/*
 * Wires each of the three home buttons to a listener that starts one screen; each listener holds
 * this activity to start from.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.widget.Button;

import com.wellanex.core.activity.BaseActivity;
import com.wellanex.yogalemon.R;

/**
 * Home screen: buttons to the special courses, the pose search and the settings.
 */
public class HomeActivity extends BaseActivity {

    private Button courseButton;
    private Button searchPoseButton;
    private Button settingButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // setContentView above must come first, or findViewById finds none of these views from
        // activity_home.
        courseButton = (Button) findViewById(R.id.courseButton);
        searchPoseButton = (Button) findViewById(R.id.searchPoseButton);
        settingButton = (Button) findViewById(R.id.settingButton);

        courseButton.setOnClickListener(new HomeCourseClickListener(this));
        searchPoseButton.setOnClickListener(new HomeSearchPoseClickListener(this));
        settingButton.setOnClickListener(new HomeSettingClickListener(this));
    }
}
