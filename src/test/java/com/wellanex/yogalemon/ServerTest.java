package com.wellanex.yogalemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.wellanex.httprequestmodule.HttpClient;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.server.YogaServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import cz.msebera.android.httpclient.Header;

/**
 * Runs a test class against the server replacement, started on a free port, with the app's server
 * setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    private static YogaServer server;
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        server = YogaServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        HttpClient.serverUrl = server.url();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Signs a new user up with the given password and stores it as the signed-in user. */
    public static UserInfoModel signUp(String password) throws InterruptedException {
        Answer answer = send(a -> UserManager.getInstance().register(RuntimeEnvironment.getApplication(),
                "user" + (++users) + "@example.com", password, a));
        assertEquals(answer.body, 200, answer.status);
        UserInfoModel user = new Gson().fromJson(answer.body, UserInfoModel.class);
        UserManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** A server answer: the status code and the body. */
    public static class Answer extends TextHttpResponseHandler {
        public int status;
        public String body;

        @Override
        public void onSuccess(int status, Header[] headers, String body) {
            this.status = status;
            this.body = body;
        }

        @Override
        public void onFailure(int status, Header[] headers, String body, Throwable error) {
            this.status = status == 0 ? -1 : status;
            this.body = body;
        }
    }

    /** Hands a fresh Answer to the sending code and waits for the server's answer. */
    public static Answer send(Consumer<Answer> request) throws InterruptedException {
        Answer answer = new Answer();
        request.accept(answer);
        waitFor(() -> answer.status != 0);
        return answer;
    }
}
