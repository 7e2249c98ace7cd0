/*
 * Plays one lesson video full screen. onCreate reads the lesson URL and the cover image from
 * intent extras, shows the cover and calls loadLesson. loadLesson shows the loading view and sends
 * a CourseRequest whose LessonCallback receives this activity, and playVideo turns lessonModel's
 * URL into a one-entry video list for the player. Back asks for confirmation through
 * showExitDialog, and tapping the replay view hides it and loads the lesson again. onPause saves
 * the position and pauses, onResume plays from that position, and onPlayFinished keeps only
 * reviewable sequences before opening the comment screen.
 */
package com.wellanex.yogalemon.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.android.tedcoder.wkvideoplayer.model.Video;
import com.android.tedcoder.wkvideoplayer.model.VideoUrl;
import com.android.tedcoder.wkvideoplayer.view.PlayStateListener;
import com.android.tedcoder.wkvideoplayer.view.SuperVideoPlayer;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.wellanex.common.log.AppLogger;
import com.wellanex.core.activity.BaseActivity;
import com.wellanex.core.views.LoadingView;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.http.model.LessionModel;
import com.wellanex.yogalemon.http.model.SequencesModel;
import com.wellanex.yogalemon.http.params.BasicAppParam;
import com.wellanex.yogalemon.http.request.CourseRequest;

import java.util.ArrayList;
import java.util.List;

public class PlayActivity extends BaseActivity implements View.OnClickListener{

    private final String pageTitle = "播放";
    final int statePlaying = 1;
    final int statePaused = 2;

    SuperVideoPlayer videoPlayer;
    View replayView;
    SimpleDraweeView coverImage;

    private String lessonUrl;
    LessionModel lessonModel;
    String videoUrl;

    LoadingView loadingView;
    /**
     * -1 means no position has been saved. onResume seeks only after onPause has stored a value of
     * 0 or more, so the first resume after onCreate does not call playFrom.
     */
    private int lastPosition = -1;

    boolean completed = false;

    void playVideo() {
        // Does nothing while lessonModel is null. Otherwise it stops any current playback before
        // loading a list that holds one video with one URL, labelled "720P" whatever the stream
        // actually is.
        if (lessonModel != null) {
            AppLogger.Logger.debug("PlayerUrl:" + lessonModel.getUrl());
            videoUrl = lessonModel.getUrl();
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.stopPlayback();
            Video video = new Video();
            VideoUrl url = new VideoUrl();
            url.setFormatName("720P");
            url.setUrl(videoUrl);
            ArrayList<VideoUrl> urls = new ArrayList<>();
            urls.add(url);
            video.setUrls(urls);
            ArrayList<Video> videos = new ArrayList<>();
            videos.add(video);
            videoPlayer.loadVideos(videos);
        }
    }

    void loadLesson() {
        // The request is sent with the full lesson URL taken from the intent, and its result goes
        // to LessonCallback, which receives this activity.
        loadingView.showLoading();
        new CourseRequest(PlayActivity.this, lessonUrl, new LessonCallback(PlayActivity.this))
                .executeGetWithFullPath(new BasicAppParam().generateRequestParams());
    }

    void showReplayView() {
        replayView.setVisibility(View.VISIBLE);
    }

    Handler handler = new PlayHandler(this);

    final void showExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("你要退出当前课程吗？退出的课程不会计入训练数据当中。")
                .setPositiveButton(android.R.string.yes, new ExitConfirmListener(this))
                .setNegativeButton(android.R.string.no, new ExitCancelListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Sets the completed flag and returns true on every call.
     */
    boolean markCompleted() {
        completed = true;
        return true;
    }

    /**
     * 只保留可评价的动作序列，然后跳转到课程评价页
     */
    void onPlayFinished() {
        Toast.makeText(this, "视频播放结束", Toast.LENGTH_SHORT).show();
        List<SequencesModel> reviewables = new ArrayList<>();
        // A sequence is kept only when getReviewable() equals 1. For example, three sequences with
        // values 1, 0 and 1 leave two in the list. A null lesson or a null sequence list leaves
        // the list empty.
        if (lessonModel != null && lessonModel.getSequences() != null) {
            for (int i = 0; i < lessonModel.getSequences().size(); i++) {
                if (lessonModel.getSequences().get(i).getReviewable() == 1) {
                    reviewables.add(lessonModel.getSequences().get(i));
                }
            }
        }
        // lessonModel must be non-null at this point. Its sequence list is replaced by the
        // filtered one, so the JSON passed on carries only reviewable sequences.
        lessonModel.setSequences(reviewables);
        Intent intent = new Intent();
        intent.setClass(this, CourseCommentActivity.class);
        // The lesson goes to the comment screen as a Gson JSON string under the key
        // "LessionModel". finish() then removes the player from the back stack.
        intent.putExtra("LessionModel", new Gson().toJson(lessonModel));
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the exit dialog's listeners receive this activity
        // and decide what happens.
        showExitDialog();
    }

    @Override
    public void onClick(View replay) {
        // Only replayView registers this activity as its click listener, so every click here is a
        // replay: the view is hidden and the lesson is requested again.
        replayView.setVisibility(View.GONE);
        loadLesson();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, which is why it comes
        // first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play);

        videoPlayer = (SuperVideoPlayer) findViewById(R.id.videoPlayer);
        videoPlayer.setPlayCallback(new PlayerCallback(this));

        replayView = findViewById(R.id.replayView);
        coverImage = (SimpleDraweeView) findViewById(R.id.coverImage);
        replayView.setOnClickListener(this);

        videoPlayer.setPlayStateListener(playerListener);

        loadingView = (LoadingView) findViewById(R.id.loadingView);
        loadingView.setLoadingCallback(new PlayRetryCallback(this));
        lessonUrl = getIntent().getStringExtra("LessionUrl");
        // The cover extra is required here, because it is parsed with no null check.
        Uri uri = Uri.parse(getIntent().getStringExtra("LessionCover"));

        coverImage.setImageURI(uri);
        // The replay view starts hidden, and showReplayView is what makes it visible.
        replayView.setVisibility(View.GONE);

        loadLesson();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // The position is read before pausing, so that onResume can continue from the same
            // point.
            lastPosition = videoPlayer.getCurrentPosition();
            videoPlayer.pausePlay(true);
        }

        MobclickAgent.onPageEnd(pageTitle);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null && lastPosition >= 0) {
            videoPlayer.playFrom(lastPosition);
        }

        MobclickAgent.onPageStart(pageTitle);
        MobclickAgent.onResume(this);
    }

    private PlayStateListener playerListener = new PlayerListener(this);
}
