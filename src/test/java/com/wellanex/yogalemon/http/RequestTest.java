/*
 * Calls the app's request classes directly against the test server, without any screens. One test
 * finishes the first special course with one rating by PATCH, then checks the returned plan and
 * the list of finished classes. The other fetches user info and articles with a valid token, then
 * shows that a stale token is refused with 401. list asserts status 200 and parses the reply as a
 * JSON array of the given type.
 */
package com.wellanex.yogalemon.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.ServerTest;
import com.wellanex.yogalemon.http.model.FinishCourseModel;
import com.wellanex.yogalemon.http.model.FinishCourseSeqModel;
import com.wellanex.yogalemon.http.model.LessionModel;
import com.wellanex.yogalemon.http.model.PersonalPlanModel;
import com.wellanex.yogalemon.http.model.YogaLifeModel;
import com.wellanex.yogalemon.http.params.BasicAppParam;
import com.wellanex.yogalemon.http.request.FinishCourseRequest;
import com.wellanex.yogalemon.http.request.SpecialCourseRequest;
import com.wellanex.yogalemon.http.request.TakenCourseRequest;
import com.wellanex.yogalemon.http.request.UserInfoRequest;
import com.wellanex.yogalemon.http.request.YogaLifeRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

public class RequestTest extends ServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    private <T> List<T> list(Answer answer, Class<T> type) {
        // The body is the assertion message, so a failure shows the server's reply.
        assertEquals(answer.body, 200, answer.status);
        // TypeToken.getParameterized builds the List<T> type at runtime, because T itself is
        // erased.
        return gson.fromJson(answer.body, TypeToken.getParameterized(List.class, type).getType());
    }

    @Test
    public void finishingAClassShowsInThePlanAndTheFinishedList() throws Exception {
        UserInfoModel user = signUp("secret");
        LessionModel lesson = list(send(a -> new SpecialCourseRequest(context, a)
                .executeGet(new BasicAppParam().generateRequestParams())), LessionModel.class).get(0);
        FinishCourseSeqModel rating = new FinishCourseSeqModel();
        // This sequence id is not checked anywhere afterwards.
        rating.setSequence_id("s1");
        rating.setRating(4);
        FinishCourseModel finish = new FinishCourseModel();
        finish.setClass_id(lesson.getId().get$oid());
        finish.setSequences(Collections.singletonList(rating));
        finish.setUser_email(user.getEmail());
        finish.setUser_token(user.getAuthentication_token());
        // PATCH under the user's id with the finish JSON. The reply body is the user's updated
        // plan.
        Answer plan = send(a -> new FinishCourseRequest(context, user.get_id().get$oid(), a)
                .executePatch(gson.toJson(finish)));
        PersonalPlanModel model = gson.fromJson(plan.body, PersonalPlanModel.class);
        // The user is new, so this lesson is the first finished class and accum_cal equals its
        // cal.
        assertEquals(lesson.getId().get$oid(), model.getDone_classes().get(0).get$oid());
        assertEquals(lesson.getCal(), model.getAccum_cal());

        List<LessionModel> finished = list(send(a -> new TakenCourseRequest(context, user.get_id().get$oid(), a)
                .executeGet(new BasicAppParam().generateRequestParams())), LessionModel.class);
        // The finished-classes list starts with the same lesson.
        assertEquals(lesson.getName(), finished.get(0).getName());
    }

    @Test
    public void userAndArticleRequestsNeedTheUsersToken() throws Exception {
        UserInfoModel user = signUp("secret");
        Answer info = send(a -> new UserInfoRequest(context, user.get_id().get$oid(), a)
                .executeGet(new BasicAppParam().generateRequestParams()));
        assertEquals(user.getEmail(), gson.fromJson(info.body, UserInfoModel.class).getEmail());
        assertTrue(list(send(a -> new YogaLifeRequest(context, a)
                .executeGet(new BasicAppParam().generateRequestParams())), YogaLifeModel.class).size() > 0);

        // Stores the user again under a replaced token. The article request then sends that token
        // and must be refused with 401.
        user.setAuthentication_token("stale");
        UserManager.getInstance().saveUserInfo(user);
        assertEquals(401, send(a -> new YogaLifeRequest(context, a)
                .executeGet(new BasicAppParam().generateRequestParams())).status);
    }
}
