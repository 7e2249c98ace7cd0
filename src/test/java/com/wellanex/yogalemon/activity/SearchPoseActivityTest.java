/*
 * Checks the pose search screen. An empty name shows a prompt and opens nothing. A typed name or a
 * tapped tag opens the results screen with its key and value, and every offered tag finds poses on
 * the server. find runs a pose search request directly and is reused by the other pose tests.
 */
package com.wellanex.yogalemon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.ServerTest;
import com.wellanex.yogalemon.http.params.BasicAppParam;
import com.wellanex.yogalemon.http.request.PoseRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SearchPoseActivityTest extends ServerTest {

    private static void assertOpens(SearchPoseActivity activity, String key, String value) {
        // Reads and consumes the intent started last, so each assertOpens sees only the latest
        // search.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoseSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getStringExtra("SearchKey"));
        assertEquals(value, next.getStringExtra("SearchValue"));
    }

    @Test
    public void typedNameAndEachKindOfTagOpenTheResults() {
        SearchPoseActivity activity = Robolectric.setupActivity(SearchPoseActivity.class);
        // With nothing typed, the search shows a prompt and starts no screen.
        activity.findViewById(R.id.search_pose_search_button).performClick();
        assertEquals("请输入体式名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.searchInput.setText("树式");
        activity.findViewById(R.id.search_pose_search_button).performClick();
        assertOpens(activity, "name_cn", "树式");
        ((ViewGroup) activity.findViewById(R.id.search_pose_first_flow)).getChildAt(5).performClick();
        // The tap above used the sixth tag of the first flow, which must open 倒立 under the "ptype"
        // key.
        assertOpens(activity, "ptype", "倒立");
        ((ViewGroup) activity.findViewById(R.id.search_pose_second_flow)).getChildAt(1).performClick();
        // The second tag of the second flow must open 腰背 under the "benefits" key.
        assertOpens(activity, "benefits", "腰背");
    }

    @Test
    public void everyTagFindsPosesUnderItsKey() throws Exception {
        signUp("secret");
        SearchPoseActivity activity = Robolectric.setupActivity(SearchPoseActivity.class);
        // Tags in firstTags are searched as ptype and tags in secondTags as benefits. Each reply
        // must contain an "id" key, meaning at least one pose was found.
        for (String tag : activity.firstTags) {
            assertTrue(tag, find("ptype", tag).contains("\"id\""));
        }
        for (String tag : activity.secondTags) {
            assertTrue(tag, find("benefits", tag).contains("\"id\""));
        }
    }

    /**
     * Sends a GET PoseRequest for the key and value with the basic app params. send hands in the
     * listener a, and the reply body is returned.
     */
    static String find(String key, String value) throws InterruptedException {
        return send(a -> new PoseRequest(RuntimeEnvironment.getApplication(), key, value, a)
                .executeGet(new BasicAppParam().generateRequestParams())).body;
    }
}
