/*
 * Checks the pose search results screen, opened with the key "ptype" and the value "倒立". Two
 * matching poses load into a pager, and the like and share counters and the share dialog act on
 * the current page. A tapped page opens its detail, and a refused load can be retried. A like is
 * also checked on the server, by searching for the pose again through SearchPoseActivityTest.find.
 */
package com.wellanex.yogalemon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PoseSearchResultActivityTest extends ServerTest {

    private static PoseSearchResultActivity open() {
        Intent intent = new Intent().putExtra("SearchKey", "ptype").putExtra("SearchValue", "倒立");
        return Robolectric.buildActivity(PoseSearchResultActivity.class, intent).setup().get();
    }

    /**
     * Package-visible, so PoseDetailActivityTest reuses it through a static import.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void matchingPosesLoadAndALikeReachesTheServer() throws Exception {
        signUp("secret");
        PoseSearchResultActivity activity = open();
        // The loading view hides once the poses have arrived, and everything below reads the
        // loaded pager.
        waitFor(() -> activity.loadingView.getVisibility() == View.GONE);
        assertEquals("倒立", text(activity, R.id.id_toolbar_text));
        ViewPager pager = activity.findViewById(R.id.id_pose_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Each page view is tagged with its position in the pager.
        assertEquals("头倒立", ((TextView) pager.findViewWithTag(0).findViewById(R.id.pose_name)).getText());
        assertEquals("11", text(activity, R.id.id_share_count));
        // The like count is read instead of fixed, because the check only needs it to rise by one.
        int likes = Integer.parseInt(text(activity, R.id.id_number_like));

        activity.findViewById(R.id.id_like_layout).performClick();
        // The like is sent asynchronously. The screen count must reach likes + 1, and the server's
        // JSON for 头倒立 must show the same count.
        waitFor(() -> text(activity, R.id.id_number_like).equals("" + (likes + 1)));
        assertTrue(SearchPoseActivityTest.find("name_cn", "头倒立").contains("\"likes_count\":" + (likes + 1)));
    }

    @Test
    public void shareCountsAndOffersTargetsAndAPageOpensItsDetail() throws Exception {
        signUp("secret");
        PoseSearchResultActivity activity = open();
        waitFor(() -> activity.loadingView.getVisibility() == View.GONE);
        ViewPager pager = activity.findViewById(R.id.id_pose_pager);
        // Page 1 is 肩倒立, and its share count of 4 replaces the first page's 11.
        pager.setCurrentItem(1);
        assertEquals("4", text(activity, R.id.id_share_count));

        activity.findViewById(R.id.id_share_layout).performClick();
        // The share count rises to 5 at once, without waiting for the server.
        assertEquals("5", text(activity, R.id.id_share_count));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("微信好友", dialog.getListView().getItemAtPosition(1));
        // Item 1, 微信好友, needs WeChat and so only shows a toast.
        shadowOf(dialog.getListView()).performItemClick(1);
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());

        // Tapping page 1 opens its detail and passes that pose's JSON.
        pager.findViewWithTag(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("PoseModel").contains("\"name_cn\":\"肩倒立\""));
    }

    @Test
    public void failedLoadShowsTheErrorAndRetryLoadsAgain() throws Exception {
        // nobody signed in: the server refuses (401)
        PoseSearchResultActivity activity = open();
        View failLayout = activity.findViewById(R.id.fail_layout);
        // The first load is refused, so the fail layout appears. Signing up afterwards lets the
        // retry load both poses.
        waitFor(() -> failLayout.getVisibility() == View.VISIBLE);
        signUp("secret");

        activity.findViewById(R.id.retry_button).performClick();
        waitFor(() -> activity.loadingView.getVisibility() == View.GONE);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.id_pose_pager)).getAdapter().getCount());
    }
}
