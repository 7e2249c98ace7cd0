/*
 * Checks that the shared UserManager reports the email and token of a user signed up on the test
 * server, and that logout leaves no signed-in user or user id.
 */
package com.wellanex.loginmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.ServerTest;

import org.junit.Test;

public class UserManagerTest extends ServerTest {
    private final UserManager users = UserManager.getInstance();

    @Test
    public void storedUserOutlivesAReadAndLogoutClearsIt() throws Exception {
        // signUp also stores the user, so the getters read it back without a login call.
        UserInfoModel user = signUp("secret");
        assertEquals(user.getEmail(), UserManager.getInstance().getEmail());
        assertEquals(user.getAuthentication_token(), UserManager.getInstance().getToken());
        users.logout();
        assertFalse(users.isLoggedIn());
        assertNull(users.getUserId());
    }
}
