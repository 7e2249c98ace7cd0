/*
 * Checks the settings screens against the test server: the three rows of the settings list and
 * logout, the personal info editor, the practice setting editor, the selection list and the web
 * page. The editors are driven through their dialogs and saved with the toolbar's save item. Each
 * save is checked twice: in the locally stored user, and by logging in again to read the server's
 * copy.
 */
package com.wellanex.yogalemon.activity;

import static com.wellanex.yogalemon.activity.EntryTest.click;
import static com.wellanex.yogalemon.activity.EntryTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellanex.httprequestmodule.HttpClient;
import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class SettingsTest extends ServerTest {
    /**
     * The same UserManager instance the activities use, so the test sees what they stored.
     */
    private final UserManager users = UserManager.getInstance();

    private static Intent nextIntent(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void clickItem(ListView list, int position) {
        // Builds the row from the adapter and passes the position as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    // Opens a picker row and picks the option at index.
    private static void pick(Activity activity, int rowId, int index) {
        activity.findViewById(rowId).performClick();
        // Each picker row opens an AlertDialog list, and the newest dialog is taken as that list.
        clickItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), index);
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first EditText under a view. It finds the name dialog's input
     * without knowing its id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // For a view that is not a ViewGroup, the condition fails at once and the method returns
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private UserInfoModel serverUser(String password) throws Exception {
        // Logs in again with the password and reads the reply as a UserInfoModel. The saved values
        // therefore come from the server, not from the local copy.
        Answer answer = send(a -> users.login(RuntimeEnvironment.getApplication(), users.getEmail(), password, a));
        return new Gson().fromJson(answer.body, UserInfoModel.class);
    }

    @Test
    public void settingItemsOpenTheirScreensAndLogoutForgetsTheUser() throws Exception {
        signUp("secret");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        ListView list = settings.findViewById(R.id.setting_list);
        // Three rows: row 0 opens personal info, row 1 opens practice settings and row 2 opens the
        // about page.
        assertEquals(3, list.getAdapter().getCount());
        clickItem(list, 0);
        assertEquals(PersonalInfoActivity.class.getName(), next(settings));
        clickItem(list, 1);
        assertEquals(PracticeSettingActivity.class.getName(), next(settings));
        clickItem(list, 2);
        Intent about = nextIntent(settings);
        assertEquals(CustomWebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(HttpClient.serverUrl + "/about.html", about.getStringExtra("WebUrl"));

        // Logout opens login-or-register, forgets the signed-in user and finishes the settings
        // screen.
        assertEquals(LoginAndRegisterActivity.class.getName(), click(settings, R.id.setting_logout));
        assertFalse(users.isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void personalInfoShowsPickedAndTypedValuesAndSavesThem() throws Exception {
        signUp("secret");
        PersonalInfoActivity info = Robolectric.setupActivity(PersonalInfoActivity.class);
        info.findViewById(R.id.nameLayout).performClick();
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(nameDialog.getWindow().getDecorView()).setText("小林");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Index 1 of the gender list must read 女, index 40 of the heights 170cm and index 25 of
        // the weights 55kg.
        pick(info, R.id.genderLayout, 1);
        pick(info, R.id.heightLayout, 40);
        pick(info, R.id.weightLayout, 25);
        info.findViewById(R.id.birthdayLayout).performClick();
        // DatePicker months start at 0, so month 4 is May and the date shows as 1990-05-03.
        info.datePicker.updateDate(1990, 4, 3);
        info.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Draining the main looper lets the date's update reach the birthday view before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("小林", "女", "1990-05-03", "170cm", "55kg"), Arrays.asList(shown(info, R.id.nameView),
                shown(info, R.id.genderView), shown(info, R.id.birthdayView), shown(info, R.id.heightView),
                shown(info, R.id.weightView)));

        shadowOf(info).clickMenuItem(R.id.save);
        // The local height is stored as "170" without "cm", and the save's reply arrives
        // asynchronously.
        waitFor(() -> "170".equals(users.getUserInfo().getHeight()));
        assertEquals(info.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        UserInfoModel saved = serverUser("secret");
        // The server holds the same values, with height and weight as plain numbers.
        assertEquals(Arrays.asList("小林", "女", "1990-05-03", "170", "55"), Arrays.asList(saved.getUname(),
                saved.getSex(), saved.getBirthday(), saved.getHeight(), saved.getWeight()));
        assertEquals("小林", users.getUserInfo().getUname());
    }

    @Test
    public void practiceSettingSendsAndKeepsPurposeAndLevel() throws Exception {
        signUp("secret");
        PracticeSettingActivity practice = Robolectric.setupActivity(PracticeSettingActivity.class);
        pick(practice, R.id.purposeLayout, 2);
        pick(practice, R.id.levelLayout, 1);
        // The level row shows entry 1 of levels_simple.
        assertEquals(practice.getResources().getStringArray(R.array.levels_simple)[1], shown(practice, R.id.levelView));
        shadowOf(practice).clickMenuItem(R.id.save);
        // Saving is asynchronous; purpose 2 and level 1 must reach both the local user and the
        // server.
        waitFor(() -> users.getUserInfo().getPurpose() == 2);
        assertEquals(1, users.getUserInfo().getSlevel());
        UserInfoModel saved = serverUser("secret");
        assertEquals(2, saved.getPurpose());
        assertEquals(1, saved.getSlevel());
    }

    @Test
    public void selectionReturnsThePickedIndex() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionActivity.class)
                .putExtra("SelectionArray", new ArrayList<>(Arrays.asList("甲", "乙")));
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, intent).setup().get();
        clickItem(selection.findViewById(R.id.selecton_list), 1);
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        // Tapping row 1 returns RESULT_OK with "SelectionIndex" set to 1 and finishes. The default
        // of -1 would show a missing extra.
        assertEquals(1, shadowOf(selection).getResultIntent().getIntExtra("SelectionIndex", -1));
        assertTrue(selection.isFinishing());
    }

    @Test
    public void webPageLoadsTheGivenUrl() {
        String url = HttpClient.serverUrl + "/about.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebViewActivity.class).putExtra("WebUrl", url);
        CustomWebViewActivity web = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();
        // The web view must load exactly the URL from "WebUrl".
        assertEquals(url, shadowOf((android.webkit.WebView) web.findViewById(R.id.web_content)).getLastLoadedUrl());
    }
}
