/*
 * Lesson introduction screen. It shows a description from the LessionDes extra and loads the
 * lesson from the address in the LessionUrl extra through CourseRequest, with BasicAppParam
 * supplying the request parameters. LoadingView spins while the request is out.
 * LoadingRetryCallback and CourseRequestCallback hold this activity. The static showSequences
 * pushes the loaded lesson's sequences into ScrollPagerLayout.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.LessionModel;
import com.wellanex.yogalemon.http.params.BasicAppParam;
import com.wellanex.yogalemon.http.request.CourseRequest;
import com.wellanex.yogalemon.views.ScrollPagerLayout;

public class CourseIntroActivity extends BaseActivity {

    LoadingView loadingView;
    ScrollPagerLayout scrollLayout;
    LessionModel lesson;

    private String lessonUrl;
    private final String title = "课程介绍";
    private final int defaultPosition = 1;
    private TextView descView;
    Handler handler = new IntroHandler(this);

    /**
     * Static and package-private, taking the activity explicitly. Does nothing until lesson is
     * set.
     */
    static void showSequences(CourseIntroActivity activity) {
        if (activity.lesson != null) {
            AppLogger.Logger.debug("resutl size:" + activity.lesson.getSequences().size());
            activity.scrollLayout.setSequences(activity.lesson.getSequences());
        }
    }

    /**
     * Can be called again. Each call re-reads the extras, restarts the spinner and sends a new
     * request. A null description keeps the layout's existing text.
     */
    final void loadLesson() {
        lessonUrl = getIntent().getStringExtra("LessionUrl");
        String descStr = getIntent().getStringExtra("LessionDes");
        if (descStr != null) {
            descView.setText(descStr);
        }
        loadingView.showLoading();
        CourseRequest request = new CourseRequest(this, lessonUrl, new CourseRequestCallback(this));
        // The extra holds a complete address, so the request is sent to it as a full path with the
        // generated params.
        request.executeGetWithFullPath(new BasicAppParam().generateRequestParams());
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_course_intro);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        loadingView.setLoadingCallback(new LoadingRetryCallback(this));
        scrollLayout = (ScrollPagerLayout) findViewById(R.id.intro_scroll_layout);
        descView = (TextView) findViewById(R.id.course_intro_des);
        // Called last because loadLesson uses descView and loadingView, which must be found first.
        loadLesson();
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title);
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title);
        MobclickAgent.onResume(this);
    }
}
