package com.wellanex.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.http.params.RequestParams;
import com.wellanex.loginmodule.http.params.UpdateUserParam;
import com.wellanex.loginmodule.http.request.PatchRequest;
import com.wellanex.loginmodule.http.request.UpdateUserRequest;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.ServerTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserManagerTest extends ServerTest {
    private final UserManager users = UserManager.getInstance();

    @Test
    public void signUpThenSignInWithRightAndWrongPassword() throws Exception {
        UserInfoModel user = signUp("secret1");
        assertTrue(users.isLoggedIn());
        assertEquals(user.get_id().get$oid(), users.getUserId());

        Answer right = send(a -> users.login(RuntimeEnvironment.getApplication(), user.getEmail(), "secret1", a));
        assertEquals(200, right.status);
        assertEquals(user.getAuthentication_token(),
                new Gson().fromJson(right.body, UserInfoModel.class).getAuthentication_token());
        Answer wrong = send(a -> users.login(RuntimeEnvironment.getApplication(), user.getEmail(), "secret2", a));
        assertEquals(401, wrong.status);
        Answer again = send(a -> users.register(RuntimeEnvironment.getApplication(), user.getEmail(), "x", a));
        assertEquals(422, again.status);
    }

    @Test
    public void storedUserOutlivesAReadAndLogoutClearsIt() throws Exception {
        UserInfoModel user = signUp("secret");
        assertEquals(user.getEmail(), UserManager.getInstance().getEmail());
        assertEquals(user.getAuthentication_token(), UserManager.getInstance().getToken());
        users.logout();
        assertFalse(users.isLoggedIn());
        assertNull(users.getUserId());
    }

    @Test
    public void profilePatchSendsTheFieldsWithTheToken() throws Exception {
        signUp("secret");
        UserInfoModel profile = new UserInfoModel();
        profile.setUname("小林");
        profile.setHeight("170");
        Answer answer = send(a -> new PatchRequest(RuntimeEnvironment.getApplication(), users.getToken(), a)
                .executePatch(new RequestParams(profile).build()));
        UserInfoModel saved = new Gson().fromJson(answer.body, UserInfoModel.class);
        assertEquals("小林", saved.getUname());
        assertEquals("170", saved.getHeight());
        assertNull(saved.getWeight());

        Answer refused = send(a -> new PatchRequest(RuntimeEnvironment.getApplication(), "wrong", a)
                .executePatch(new RequestParams(profile).build()));
        assertEquals(401, refused.status);
    }

    @Test
    public void levelAndFieldPatchCarriesTheCredentials() throws Exception {
        signUp("secret");
        Answer answer = send(a -> new UpdateUserRequest(RuntimeEnvironment.getApplication(), users.getUserId(), a)
                .executePatch(new UpdateUserParam(2, 1).generateRequestParams()));
        UserInfoModel saved = new Gson().fromJson(answer.body, UserInfoModel.class);
        assertEquals(2, saved.getSlevel());
        assertEquals(1, saved.getPurpose());
    }
}
