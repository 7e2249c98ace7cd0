/*
 * Opens the screen for the tapped row of the settings list: the intent's target class is chosen by
 * position, and the intent is started once after the switch.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellanex.httprequestmodule.HttpClient;

// Items: 0 personal info, 1 practice setting, 2 the about page.
class SettingItemClickListener implements AdapterView.OnItemClickListener {
    private final SettingActivity activity;

    SettingItemClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.setClass(activity, PersonalInfoActivity.class);
                break;
            case 1:
                intent.setClass(activity, PracticeSettingActivity.class);
                break;
            // Every position from 2 up falls here, so any row added after the third also opens the
            // about page.
            default:
                intent.setClass(activity, CustomWebViewActivity.class);
                // The address is built at tap time from the HTTP client's serverUrl plus
                // /about.html and passed as WebUrl.
                intent.putExtra("WebUrl", HttpClient.serverUrl + "/about.html");
                break;
        }
        activity.startActivity(intent);
    }
}
