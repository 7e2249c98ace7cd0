/*
 * Base activity that reports every instance to ActivityHelper, adding it after the framework's
 * onCreate and removing it after onDestroy. Subclasses that override either callback must call
 * super, or the helper's record goes out of step.
 */
package com.wellanex.core.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    private static final ActivityHelper helper = ActivityHelper.getInstance();

    /**
     * Static, so it can be called without any activity instance; it only delegates to
     * ActivityHelper.reset.
     */
    public static void resetHelper() {
        ActivityHelper.reset();
    }

    //super.onCreate(bundle) should be the first line
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityHelper.removeActivity(this);
    }


}
