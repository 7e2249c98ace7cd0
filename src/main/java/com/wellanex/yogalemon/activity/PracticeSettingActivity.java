/*
 * Lets the user pick a practice purpose and a level from string-array resources, and saves both as
 * indexes in a PATCH request. onCreate fills the purpose list and picker, initLevelPicker does the
 * same for levels, and then the stored indexes are read from UserManager. Matching text is shown
 * only when an index is in range. The picker and click listener classes receive this activity, and
 * the two index fields are what save sends.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.bigkoo.pickerview.OptionsPickerView;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.http.params.RequestParams;
import com.wellanex.loginmodule.http.request.PatchRequest;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.views.HeaderLayout;

import java.util.ArrayList;

public class PracticeSettingActivity extends BaseActivity {

    private final String pageTitle = "练习设置";

    private HeaderLayout header;
    LoadingView loadingView;

    private RelativeLayout purposeLayout;
    private RelativeLayout levelLayout;

    TextView purposeView;
    TextView levelView;
    ArrayList<String> purposeOptions;
    ArrayList<String> levelOptions;

    OptionsPickerView purposePicker;
    OptionsPickerView levelPicker;

    /**
     * -1 is only the value before onCreate, which overwrites both indexes from the stored user
     * info.
     */
    int purposeIndex = -1;
    int levelIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_setting);

        loadingView = (LoadingView) findViewById(R.id.loadingView);

        header = (HeaderLayout) findViewById(R.id.headerLayout);
        header.setTitle(R.string.title_practice_setting);
        setSupportActionBar(header.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        purposeLayout = (RelativeLayout) findViewById(R.id.purposeLayout);
        purposeLayout.setOnClickListener(purposeClickListener);
        levelLayout = (RelativeLayout) findViewById(R.id.levelLayout);
        levelLayout.setOnClickListener(levelClickListener);

        purposeView = (TextView) findViewById(R.id.purposeView);
        levelView = (TextView) findViewById(R.id.levelView);

        purposeOptions = new ArrayList<>();
        String[] purposes = getResources().getStringArray(R.array.purpose_of_joins);
        for (int i = 0; i < purposes.length; i++) {
            purposeOptions.add(purposes[i]);
        }

        purposePicker = new OptionsPickerView<>(this);
        purposePicker.setPicker(purposeOptions);
        purposePicker.setTitle("选择目的");
        purposePicker.cancelOnBack();
        purposePicker.cancelOnTouchOutside();
        purposePicker.setOnOptionsSelectListener(new PurposePickListener(this));

        // This must run before the level range check below, because it is what creates
        // levelOptions.
        initLevelPicker();

        purposeIndex = UserManager.getInstance().getUserInfo().getPurpose();
        levelIndex = UserManager.getInstance().getUserInfo().getSlevel();

        AppLogger.Logger.debug("level position:" + levelIndex);

        // An out-of-range stored index leaves its text blank but is kept. For example, with four
        // purposes and a stored value of 5, the view stays empty and 5 is what save sends.
        if (purposeIndex >= 0 && purposeIndex < purposeOptions.size()) {
            purposeView.setText(purposeOptions.get(purposeIndex));
        }

        if (levelIndex >= 0 && levelIndex < levelOptions.size()) {
            levelView.setText(levelOptions.get(levelIndex));
        }
    }

    /**
     * Copies the level strings into a list in array order, so a picked index equals the position
     * in the resource array, and attaches a picker whose listener receives this activity.
     */
    private void initLevelPicker(){
        levelOptions = new ArrayList<>();
        String[] levels = getResources().getStringArray(R.array.levels_simple);
        for (int i = 0; i < levels.length; i++) {
            levelOptions.add(levels[i]);
        }

        levelPicker = new OptionsPickerView<>(this);
        levelPicker.setPicker(levelOptions);
        levelPicker.setTitle("选择级别");
        levelPicker.cancelOnBack();
        levelPicker.cancelOnTouchOutside();
        levelPicker.setOnOptionsSelectListener(new LevelPickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // No check is made before sending, so -1 or an out-of-range value is sent as it stands.
        if (id == R.id.save) {
            loadingView.showLoading();
            new PatchRequest(PracticeSettingActivity.this,
                    UserManager.getInstance().getToken(),
                    new PracticeSaveCallback(PracticeSettingActivity.this))
                    .executePatch(new RequestParams(levelIndex, purposeIndex).build());
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageTitle);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageTitle);
        MobclickAgent.onResume(this);
    }

    /**
     * These listeners are initialised during construction, before onCreate, so they are non-null
     * when onCreate registers them.
     */
    private View.OnClickListener purposeClickListener = new PurposeClickListener(this);

    private View.OnClickListener levelClickListener = new LevelClickListener(this);
}
