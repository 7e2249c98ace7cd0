/*
 * Drives the course flow end to end against the test server: the special course list opens the
 * play screen, the finished video opens the comment screen, and submitted ratings open the finish
 * screen. Each stage's helper builds the stage before it and returns the intent that stage
 * started, so playIntent feeds commentIntent, which feeds finishIntent. Each test starts from
 * whichever intent it needs. Every chain begins with signUp, so each test runs as a newly
 * signed-up user. Asynchronous loads are awaited with waitFor before anything is asserted.
 */
package com.wellanex.yogalemon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.wellanex.httprequestmodule.HttpClient;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.ServerTest;
import com.wellanex.yogalemon.http.model.FinishCourseSeqModel;
import com.wellanex.yogalemon.http.model.LessionModel;
import com.wellanex.yogalemon.http.model.PersonalPlanModel;
import com.wellanex.yogalemon.http.model.SequencesModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.List;

public class CourseFlowTest extends ServerTest {
    /**
     * Id of the first special course. The expected lesson JSON and video URLs are built from it,
     * and the finished plan must list it as done.
     */
    private static final String LESSON_ID = "5f1e00000000000000000001";

    /**
     * Reads a TextView under any root view, such as a list row or a pager page, so views that are
     * not in the activity's window can be checked.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so toolbar text such as id_toolbar_text is found as well.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * setup() takes the activity through its creation lifecycle to resumed and visible before it
     * is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The special course list, loaded, its first row tapped: the intent that opens Play. */
    private static Intent playIntent() throws Exception {
        signUp("secret");
        SpecialCourceActivity list = Robolectric.buildActivity(SpecialCourceActivity.class).setup().get();
        // The course list loads asynchronously, so nothing is read until the adapter has rows.
        waitFor(() -> list.adapter.getCount() > 0);
        assertEquals("特殊课程", text(list, R.id.id_toolbar_text));
        assertEquals(View.GONE, list.loadingView.getVisibility());
        ListView listView = list.findViewById(R.id.special_cource_list);
        // Builds row 0 from the adapter, so its name can be checked and the same view can be
        // handed to the click.
        View row = list.adapter.getView(0, null, listView);
        assertEquals("晨间唤醒", text(row, R.id.lesson_name));
        // The item click starts PlayActivity. The shadow records the intent instead of launching
        // it, and getNextStartedActivity hands it back.
        listView.performItemClick(row, 0, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    private static VideoView videoView(PlayActivity play) {
        // The VideoView is the first child of videoPlayer. Its shadow exposes the URI, the play
        // state and the listeners the screen set.
        return (VideoView) ((ViewGroup) play.videoPlayer).getChildAt(0);
    }

    private static ShadowVideoView video(PlayActivity play) {
        return shadowOf(videoView(play));
    }

    /**
     * Waits until the play screen has set a video URI. It then fires the completion listener
     * directly, as if the video had ended, passing null for the player. The play screen must
     * finish itself and start the comment screen.
     */
    private static Intent commentIntent() throws Exception {
        PlayActivity play = start(PlayActivity.class, playIntent());
        waitFor(() -> video(play).getVideoURIString() != null);
        video(play).getOnCompletionListener().onCompletion(null);
        assertTrue(play.isFinishing());
        return shadowOf(play).getNextStartedActivity();
    }

    @Test
    public void specialCoursesOpenPlayWithTheLesson() throws Exception {
        Intent intent = playIntent();
        assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
        // Both extras are built from HttpClient.serverUrl: the lesson JSON URL from LESSON_ID, and
        // the cover image URL.
        assertEquals(HttpClient.serverUrl + "/lessons/" + LESSON_ID + ".json", intent.getStringExtra("LessionUrl"));
        assertEquals(HttpClient.serverUrl + "/images/lesson1.png", intent.getStringExtra("LessionCover"));
    }

    @Test
    public void failedLoadShowsErrorAndRetryLoadsAgain() throws Exception {
        signUp("secret");
        String server = HttpClient.serverUrl;
        // Points the client at port 1 on localhost, where the connection is expected to fail, so
        // the first load shows the fail layout.
        HttpClient.serverUrl = "http://127.0.0.1:1";
        SpecialCourceActivity list = Robolectric.buildActivity(SpecialCourceActivity.class).setup().get();
        View failLayout = list.findViewById(R.id.fail_layout);
        waitFor(() -> failLayout.getVisibility() == View.VISIBLE);
        // The real server is restored before the retry. The retry must read serverUrl again to
        // load both courses the server offers.
        HttpClient.serverUrl = server;
        list.findViewById(R.id.retry_button).performClick();
        waitFor(() -> list.adapter.getCount() == 2);
    }

    @Test
    public void longPressOpensCourseIntroWithDescriptionAndScrollingSequences() throws Exception {
        signUp("secret");
        SpecialCourceActivity list = Robolectric.buildActivity(SpecialCourceActivity.class).setup().get();
        waitFor(() -> list.adapter.getCount() > 0);
        ListView listView = list.findViewById(R.id.special_cource_list);
        // Calls the long-click listener directly. A true return means the press was consumed.
        assertTrue(listView.getOnItemLongClickListener().onItemLongClick(listView, null, 0, 0));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseIntroActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so that the screen can be paused, stopped and destroyed at the
        // end.
        ActivityController<CourseIntroActivity> screen = Robolectric.buildActivity(CourseIntroActivity.class, intent).setup();
        CourseIntroActivity intro = screen.get();
        assertEquals("温和的站姿和前屈，唤醒身体。", text(intro, R.id.course_intro_des));
        ViewPager pager = intro.findViewById(R.id.id_scroll_pager);
        // The sequence pager advances on its own, so reaching item 1 proves the automatic scroll
        // runs.
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals("山式", text(pager.getChildAt(0), R.id.sequence_name));
        // From item 3 the automatic scroll must wrap back to item 0.
        pager.setCurrentItem(3);
        waitFor(() -> pager.getCurrentItem() == 0);

        // After destroying the screen, 1.5 seconds of real time pass and the main looper is
        // drained. The pager must still sit at 0, so closing the screen has to stop the scroll.
        screen.pause().stop().destroy();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no scrolling once the screen is closed", 0, pager.getCurrentItem());
    }

    @Test
    public void playRetriesALoadPausesResumesAsksBeforeLeavingAndReplays() throws Exception {
        Intent intent = playIntent();
        // Logging out before the play screen starts gets the lesson request refused, which shows
        // the fail layout. Signing up again before the retry lets it succeed.
        UserManager.getInstance().logout();
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        PlayActivity play = controller.get();
        waitFor(() -> play.findViewById(R.id.fail_layout).getVisibility() == View.VISIBLE);
        signUp("secret");
        play.findViewById(R.id.retry_button).performClick();
        waitFor(() -> video(play).getCurrentVideoState() == ShadowVideoView.START);
        assertEquals(HttpClient.serverUrl + "/videos/" + LESSON_ID + ".mp4", video(play).getVideoURIString());
        // Seeks to 4000 ms, then pauses, then moves to 0 while paused. Resume must bring back
        // 4000, so the screen keeps the position from pause and seeks back to it. The replay view
        // shows only while paused.
        videoView(play).seekTo(4000);
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video(play).getCurrentVideoState());
        assertEquals(View.VISIBLE, play.replayView.getVisibility());
        videoView(play).seekTo(0);
        controller.resume();
        assertEquals(4000, videoView(play).getCurrentPosition());
        assertEquals(View.GONE, play.replayView.getVisibility());

        // Back asks first. The negative button closes the dialog and keeps the screen open.
        play.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || play.isFinishing());

        // Replay reloads the lesson: lessonModel must become a new object and the video must start
        // again.
        LessionModel before = play.lessonModel;
        play.replayView.performClick();
        waitFor(() -> play.lessonModel != before && video(play).getCurrentVideoState() == ShadowVideoView.START);

        // Back again, and this time the positive button confirms leaving, so the screen finishes.
        play.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isFinishing());
    }

    @Test
    public void completionOpensCommentWithOnlyReviewableSequences() throws Exception {
        Intent intent = commentIntent();
        assertEquals(CourseCommentActivity.class.getName(), intent.getComponent().getClassName());
        // The comment intent carries the lesson as JSON in "LessionModel". Only two sequences are
        // in it, 树式 then 战士二式, in that order.
        List<SequencesModel> sequences = new Gson().fromJson(intent.getStringExtra("LessionModel"), LessionModel.class).getSequences();
        assertEquals(2, sequences.size());
        assertEquals("树式", sequences.get(0).getName());
        assertEquals("战士二式", sequences.get(1).getName());
    }

    /** Rates the comment screen's pages (树式 4 stars, 战士二式 2), submits: the intent to Finish. */
    private static Intent finishIntent() throws Exception {
        CourseCommentActivity comment = start(CourseCommentActivity.class, commentIntent());
        ViewGroup pager = comment.findViewById(R.id.pager);
        // One page per sequence in the comment intent.
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The rating is picked by page name, not by position: 树式 gets 4 stars and the other
            // page gets 2.
            View page = pager.getChildAt(i);
            ((RatingBar) page.findViewById(R.id.comment_rating)).setRating(text(page, R.id.comment_name).equals("树式") ? 4 : 2);
        }
        comment.findViewById(R.id.submit_button).performClick();
        // Submitting is asynchronous, and the screen finishes only once it is done.
        waitFor(comment::isFinishing);
        // The adapter's sequence list holds what was sent: each sequence id with its rating, in
        // page order.
        List<FinishCourseSeqModel> sent = comment.adapter.getSequences();
        assertEquals("5f3e00000000000000000102", sent.get(0).getSequence_id());
        assertEquals(4, sent.get(0).getRating());
        assertEquals("5f3e00000000000000000103", sent.get(1).getSequence_id());
        assertEquals(2, sent.get(1).getRating());
        return shadowOf(comment).getNextStartedActivity();
    }

    @Test
    public void commentSubmitsRatingsAndOpensFinishWithThePlan() throws Exception {
        Intent intent = finishIntent();
        assertEquals(FinishCourseActivity.class.getName(), intent.getComponent().getClassName());
        // For a new user this is the only finished class, so done_classes starts with the lesson
        // and accum_cal equals that lesson's 80.
        PersonalPlanModel plan = new Gson().fromJson(intent.getStringExtra("PersonalModel"), PersonalPlanModel.class);
        assertEquals(LESSON_ID, plan.getDone_classes().get(0).get$oid());
        assertEquals(80, plan.getAccum_cal());
    }

    @Test
    public void finishShowsThePlanSavesThePageAndSharesWithoutWeChat() throws Exception {
        FinishCourseActivity finish = start(FinishCourseActivity.class, finishIntent());
        // Pages are found by tag: tag 0 holds the totals and tag 1 holds the finished class and
        // the quote.
        View totals = finish.viewPager.findViewWithTag(0);
        assertEquals("累计练习 15 分钟", text(totals, R.id.finish_time));
        assertEquals("累计消耗 80 千卡", text(totals, R.id.finish_cal));
        assertEquals("已完成 4 个体式", text(totals, R.id.finish_poses));
        View quote = finish.viewPager.findViewWithTag(1);
        assertEquals("刚完成：晨间唤醒", text(quote, R.id.finish_class));
        // The quote is the first quote's content, a newline, "—— " and its author.
        assertEquals(finish.planModel.getQuote().get(0).getContent() + "\n—— " + finish.planModel.getQuote().get(0).getAuthor(),
                text(quote, R.id.finish_quote));

        // Save writes the page to a PNG file and reports its path in a toast. The path starts at
        // the first '/' of the toast text, and the file must not be empty.
        finish.findViewById(R.id.save_layout).performClick();
        String saved = ShadowToast.getTextOfLatestToast();
        File file = new File(saved.substring(saved.indexOf('/')));
        assertTrue(saved, file.getName().endsWith(".png") && file.length() > 0);

        // Sharing to moments without WeChat installed shows only a toast.
        finish.findViewById(R.id.share_moments).performClick();
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
