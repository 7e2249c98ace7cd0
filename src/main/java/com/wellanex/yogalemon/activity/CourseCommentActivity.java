/*
 * Screen that shows a lesson's sequences in a full-screen pager and submits them. onCreate parses
 * the lesson from the LessionModel intent extra and, if present, sends handler message 1. The
 * static showSequences copies the lesson's sequences into CourseCommentAdapter. submitComment
 * packs the adapter's sequences, the user's email, token and lesson id into a FinishCourseModel
 * and sends it as a PATCH body through FinishCourseRequest. Leaving requires two back presses
 * within three seconds.
 */
package com.wellanex.yogalemon.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.CirclePageIndicator;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.loginmodule.util.MessageUtils;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.CourseCommentAdapter;
import com.wellanex.yogalemon.http.model.FinishCourseModel;
import com.wellanex.yogalemon.http.model.LessionModel;
import com.wellanex.yogalemon.http.request.FinishCourseRequest;

public class CourseCommentActivity extends BaseActivity {
    CourseCommentAdapter adapter;
    LessionModel lesson;

    private ViewPager viewPager;
    private final String title = "评价";
    private final int defaultPosition = 1;
    /**
     * The handler holds this activity and is created with it; onCreate posts message 1 once a
     * lesson is parsed.
     */
    private Handler handler = new CourseCommentHandler(this);
    /**
     * 0 until the first back press, so the first press always only shows the hint.
     */
    private long lastBackTime = 0;
    private long backIntervalMillis = 3000;

    /**
     * Static and package-private, taking the activity as an argument to reach its fields. Does
     * nothing while lesson is null.
     */
    static void showSequences(CourseCommentActivity activity) {
        if (activity.lesson != null) {
            AppLogger.Logger.debug("resutl size:" + activity.lesson.getSequences().size());
            activity.adapter.setSequences(activity.lesson.getSequences());
        }
    }

    static void submitComment(CourseCommentActivity activity) {
        FinishCourseModel model = new FinishCourseModel();
        model.setUser_email(UserManager.getInstance().getEmail());
        model.setUser_token(UserManager.getInstance().getToken());
        model.setSequences(activity.adapter.getSequences());
        // The lesson's id object may be absent from its JSON; class_id is then left unset.
        if (activity.lesson.getId() != null) {
            model.setClass_id(activity.lesson.getId().get$oid());
        }
        // Gson writes every field, so the field names become the keys in the PATCH body.
        String json = new Gson().toJson(model);
        AppLogger.Logger.debug("str:" + json);
        // The user id goes to the request, the JSON is the body, and CommentSubmitCallback
        // receives the outcome.
        new FinishCourseRequest(activity, UserManager.getInstance().getUserId(), new CommentSubmitCallback(activity)).executePatch(json);
    }

    /**
     * Example: lastBackTime 0, a press at 10000 ms gives 10000 > 3000, so a toast shows and 10000
     * is stored. A press at 11500 gives 1500 ≤ 3000 and the activity closes. A press at 14000
     * instead would show the toast again.
     */
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackTime > backIntervalMillis) {
            MessageUtils.showToast(this, R.string.press_back_again);
            lastBackTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView; Android throws if a feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_comment);
        viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new CourseCommentAdapter(this);
        viewPager.setAdapter(adapter);
        // A missing extra is null and Gson returns null for it, leaving lesson unset; malformed
        // JSON makes fromJson throw.
        LessionModel lesson = new Gson().fromJson(getIntent().getStringExtra("LessionModel"), LessionModel.class);
        if (lesson != null) {
            this.lesson = lesson;
            handler.sendEmptyMessage(1);
        }
        viewPager.addOnPageChangeListener(new CommentPageListener(this));
        // The adapter is set first because CirclePageIndicator needs a pager that already has an
        // adapter.
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
        findViewById(R.id.submit_button).setOnClickListener(new SubmitClickListener(this));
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
