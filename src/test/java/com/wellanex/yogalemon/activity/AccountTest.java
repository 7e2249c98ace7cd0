/*
 * Drives the login, register and WeChat entry screens against the test server. Each test types
 * into the login fields with enter, waits through waitFor for a toast or for the screen to finish,
 * then checks what UserManager stored or which activity started next. signUp makes an existing
 * account first.
 */
package com.wellanex.yogalemon.activity;

import static com.wellanex.yogalemon.activity.EntryTest.click;
import static com.wellanex.yogalemon.activity.EntryTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.ServerTest;
import com.wellanex.yogalemon.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ServerTest {
    private final UserManager users = UserManager.getInstance();

    /**
     * The login and register screens use the same field and button ids, so this helper works for
     * both.
     */
    private static void enter(Activity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.id_login_user_input)).setText(email);
        ((EditText) activity.findViewById(R.id.id_login_pwd_input)).setText(password);
        activity.findViewById(R.id.id_login_btn).performClick();
    }

    private static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    @Test
    public void loginChecksThePasswordAndKeepsTheUser() throws Exception {
        UserInfoModel user = signUp("secret");
        // The account stays on the server and only the stored user is cleared, so the login below
        // has something to check against.
        users.logout();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        enter(login, user.getEmail(), "");
        // The empty-password check answers at once with a toast, so no wait is needed.
        assertEquals(text(R.string.input_empty), ShadowToast.getTextOfLatestToast());

        enter(login, user.getEmail(), "wrong");
        // A wrong password fails only once the server answers, so the test waits for the toast,
        // then checks that loading is hidden.
        waitFor(() -> text(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, login.loadingView.getVisibility());

        enter(login, user.getEmail(), "secret");
        // A successful login finishes the screen, stores the signed-up token and opens home with
        // CLEAR_TASK.
        waitFor(login::isFinishing);
        assertEquals(user.getAuthentication_token(), users.getToken());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void registerSavesAccountLevelAndFieldThenOpensHome() throws Exception {
        // An email already in use makes the first register attempt fail with a toast.
        String taken = signUp("secret").getEmail();
        users.logout();
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        enter(register, taken, "pw");
        waitFor(() -> text(R.string.register_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, register.loadingView.getVisibility());
        enter(register, "new@example.com", "pw");
        // A successful register shows the level step instead of finishing.
        waitFor(() -> register.levelLayout.getVisibility() == View.VISIBLE);
        register.findViewById(R.id.id_select_level_confirm).performClick();
        // Confirming with no level picked only shows a toast; the choice ids pick level 2 and
        // field 1, which are checked after the login below.
        assertEquals(text(R.string.choose_level), ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.level_choice_2).performClick();
        register.findViewById(R.id.id_select_level_confirm).performClick();
        register.findViewById(R.id.field_choice_1).performClick();
        register.findViewById(R.id.id_select_field_confirm).performClick();
        waitFor(register::isFinishing);
        assertEquals(HomeActivity.class.getName(), next(register));

        // Logging in again fetches the account from the server, which shows that the level and
        // field were saved there and not only locally.
        Answer saved = send(a -> users.login(register, "new@example.com", "pw", a));
        UserInfoModel user = new Gson().fromJson(saved.body, UserInfoModel.class);
        assertEquals(2, user.getSlevel());
        assertEquals(1, user.getPurpose());
        assertEquals(2, users.getUserInfo().getSlevel());
    }

    @Test
    public void weChatIsMissingAndAnswersReachTheirScreens() {
        String missing = text(R.string.wx_not_installed);
        // The test environment has no WeChat app, so the WeChat buttons on both screens end at the
        // not-installed toast.
        Robolectric.setupActivity(LoginActivity.class).findViewById(R.id.id_wx_login).performClick();
        assertEquals(missing, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Robolectric.setupActivity(RegisterActivity.class).findViewById(R.id.id_wx_login).performClick();
        assertEquals(missing, ShadowToast.getTextOfLatestToast());

        // The state extra picks the screen: 456 opens register and 789 opens login, each receiving
        // the token extra as WxCode.
        for (String state : new String[] {"456", "789"}) {
            Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                    .putExtra("errCode", 0).putExtra("state", state).putExtra("token", "code" + state);
            Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
            Intent opened = shadowOf(entry).getNextStartedActivity();
            assertEquals(state.equals("456") ? RegisterActivity.class.getName() : LoginActivity.class.getName(),
                    opened.getComponent().getClassName());
            assertEquals("code" + state, opened.getStringExtra("WxCode"));
        }
    }

    @Test
    public void weChatProfileGoesIntoTheStoredUser() throws Exception {
        signUp("secret");
        // The profile as WeChat would send it; only nickname and headimgurl are checked.
        String profile = "{\"openid\":\"o1\",\"nickname\":\"柠檬\",\"headimgurl\":\"http://wx/a.png\"}";
        new WxUserInfoCallback(Robolectric.setupActivity(LoginActivity.class)).onSuccess(200, null, profile);
        assertEquals("柠檬", users.getUserInfo().getUname());
        // Storing a blank user shows that the register path fills both name and avatar from the
        // profile itself.
        users.saveUserInfo(new UserInfoModel());
        new WxUserInfoCallback(Robolectric.setupActivity(RegisterActivity.class)).onSuccess(200, null, profile);
        assertEquals("http://wx/a.png", users.getUserInfo().getAvatar());
        assertEquals("柠檬", users.getUserInfo().getUname());
    }
}
