/*
 * Shows a list of special-course lessons fetched by SpecialCourseRequest, with a header toolbar
 * and a loading view. loadLessons shows the loader and starts the request, and the results are
 * handled by SpecialCourseCallback and SpecialCourseHandler, both built with this activity.
 * refreshList pushes the current lessons into the adapter. openLesson and openIntro index into
 * lessons to start the player or the course intro screen with that lesson's data.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.SpecialCourseAdapter;
import com.wellanex.yogalemon.http.model.LessionModel;
import com.wellanex.yogalemon.http.params.BasicAppParam;
import com.wellanex.yogalemon.http.request.SpecialCourseRequest;
import com.wellanex.yogalemon.views.HeaderLayout;

import java.util.List;

public class SpecialCourceActivity extends BaseActivity {

    private final int startPage = 1;
    private ListView listView;
    /**
     * Shared with the callback and handler; openLesson, openIntro and refreshList all read it.
     */
    List<LessionModel> lessons;
    LoadingView loadingView;
    private final String pageName = "特殊课程";
    private HeaderLayout headerLayout;
    SpecialCourseAdapter adapter;

    // Opens the player for the lesson at the given position
    void openLesson(int position) {
        Intent intent = new Intent();
        intent.setClass(this, PlayActivity.class);
        // The position must be a valid index into lessons, or get throws.
        intent.putExtra("LessionCover", lessons.get(position).getCover());
        intent.putExtra("LessionUrl", lessons.get(position).getUrl());
        startActivity(intent);
    }

    // Opens the course intro for the lesson at the given position
    void openIntro(int position) {
        Intent intent = new Intent(this, CourseIntroActivity.class);
        // The intro screen gets the lesson URL and description, not the cover.
        intent.putExtra("LessionUrl", lessons.get(position).getUrl());
        intent.putExtra("LessionDes", lessons.get(position).getDesc());
        startActivity(intent);
    }

    final void loadLessons() {
        loadingView.showLoading();
        BasicAppParam param = new BasicAppParam();
        // Sends the basic app parameters as a GET request; the result goes to
        // SpecialCourseCallback.
        new SpecialCourseRequest(SpecialCourceActivity.this, new SpecialCourseCallback(this)).executeGet(param.generateRequestParams());
    }

    void refreshList() {
        adapter.reloadData(lessons);
    }

    /**
     * Created at construction time and bound to this activity.
     */
    Handler handler = new SpecialCourseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_cource);

        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // The loading view is given a callback that can trigger a lesson reload.
        loadingView.setLoadingCallback(new LessonReloadCallback(this));

        headerLayout = (HeaderLayout) findViewById(R.id.header_compose_layout);
        headerLayout.setTitle(R.string.special_course);
        // Clears the toolbar's own title text, leaving the header's title.
        headerLayout.getToolbar().setTitle("");
        setSupportActionBar(headerLayout.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        listView = (ListView) findViewById(R.id.special_cource_list);
        // The adapter starts with whatever lessons holds now, and refreshList later passes lessons
        // again through reloadData.
        adapter = new SpecialCourseAdapter(this, lessons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LessonItemClickListener(this));
        listView.setOnItemLongClickListener(new LessonLongClickListener(this));

        // The first fetch starts as soon as the views and listeners are wired.
        loadLessons();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume to time the page under pageName.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
