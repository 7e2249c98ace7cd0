/*
 * Checks the pose detail screen, which is filled from the pose JSON in the "PoseModel" extra. One
 * test takes a real pose from the server's search by name and checks its texts, its star drawables
 * and the share menu. The other builds a pose without an id and expects no share menu at all.
 */
package com.wellanex.yogalemon.activity;

import static com.wellanex.yogalemon.activity.PoseSearchResultActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.google.gson.JsonParser;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PoseDetailActivityTest extends ServerTest {

    private static PoseDetailActivity open(String json) {
        Intent intent = new Intent().putExtra("PoseModel", json);
        return Robolectric.buildActivity(PoseDetailActivity.class, intent).setup().get();
    }

    /**
     * Returns the drawable resource a star's background was created from. That tells the full,
     * half and black star shapes apart.
     */
    private static int star(PoseDetailActivity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void poseFromTheServerFillsTheScreenAndShares() throws Exception {
        signUp("secret");
        String body = SearchPoseActivityTest.find("name_cn", "肩倒立");
        // The search returns a JSON array, and its first element is passed on as the pose.
        PoseDetailActivity activity = open(JsonParser.parseString(body).getAsJsonArray().get(0).toString());

        assertEquals("肩倒立", text(activity, R.id.nameCN));
        assertEquals("Shoulder Stand", text(activity, R.id.nameEN));
        // Every ptype entry is followed by a space, trailing one included.
        assertEquals("倒立 仰卧 ", text(activity, R.id.ptype));
        assertEquals("颈部下方可垫折叠毯。", text(activity, R.id.tipsView));
        assertEquals("舒缓肩颈紧张，帮助减压和改善睡眠。", text(activity, R.id.benefitsView));
        assertEquals(activity.pose.getSteps(), text(activity, R.id.stepsView));
        assertEquals(R.drawable.star_shape_half, star(activity, R.id.star_fourth));
        assertEquals(R.drawable.star_shape_black, star(activity, R.id.star_fifth));

        Menu menu = ((Toolbar) activity.findViewById(R.id.id_toolbar)).getMenu();
        assertEquals("分享", menu.getItem(0).getTitle());
        // The share item opens a list dialog. Item 0 needs WeChat, so without it only a toast
        // appears.
        activity.onOptionsItemSelected(menu.getItem(0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(0);
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void poseWithoutIdOffersNoShare() {
        // The JSON has no id, so the toolbar menu stays empty.
        PoseDetailActivity activity = open("{\"name_cn\":\"山式\",\"pic\":\"\",\"ptype\":[],\"difficulty\":1}");
        assertEquals("山式", text(activity, R.id.nameCN));
        assertEquals(0, ((Toolbar) activity.findViewById(R.id.id_toolbar)).getMenu().size());
        // Selecting with a null item must neither throw nor open a dialog.
        activity.onOptionsItemSelected(null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
