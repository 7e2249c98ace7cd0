/*
 * Shows the poses matching a search key and value taken from the intent. onCreate sets up the
 * loading view with a retry listener and the header, then calls loadPoses. loadPoses puts the
 * value in the header, shows loading and sends a PoseRequest whose PoseCallback receives this
 * activity. refreshPoses gives the poses list to the pager layout once it is non-null.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.PoseModel;
import com.wellanex.yogalemon.http.params.BasicAppParam;
import com.wellanex.yogalemon.http.request.PoseRequest;
import com.wellanex.yogalemon.views.HeaderLayout;
import com.wellanex.yogalemon.views.PosePagerLayout;

import java.util.List;

public class PoseSearchResultActivity extends BaseActivity {

    private final String pageTitle = "pose search result";

    private HeaderLayout header;
    private final int startPage = 1;

    List<PoseModel> poses;

    PosePagerLayout pagerLayout;

    LoadingView loadingView;

    Handler handler = new PoseSearchHandler(this);

    void refreshPoses() {
        AppLogger.Logger.debug("Refresh data");
        // poses stays null until a response fills it, and in that case the pager is left
        // unchanged.
        if (poses != null) {
            pagerLayout.setPoses(poses);
        }
    }

    /**
     * The extras are read on every call, so a retry repeats the same search. header must already
     * be assigned, which onCreate does before it calls this method.
     */
    final void loadPoses() {
        String key = getIntent().getStringExtra("SearchKey");
        String value = getIntent().getStringExtra("SearchValue");

        header.setTitle(value);

        loadingView.showLoading();
        new PoseRequest(PoseSearchResultActivity.this, key, value,
                new PoseCallback(PoseSearchResultActivity.this))
                .executeGet(new BasicAppParam().generateRequestParams());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pose_search_result);

        loadingView = (LoadingView) findViewById(R.id.loadingView);
        // The retry listener receives this activity, so it can start the load again after a
        // failure.
        loadingView.setLoadingCallback(new LoadingRetryListener(this));

        header = (HeaderLayout) findViewById(R.id.headerLayout);
        // The toolbar's own title is cleared before it becomes the action bar. The visible title
        // comes later from header.setTitle in loadPoses.
        header.getToolbar().setTitle("");
        setSupportActionBar(header.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        pagerLayout = (PosePagerLayout) findViewById(R.id.pagerLayout);

        loadPoses();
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
}
