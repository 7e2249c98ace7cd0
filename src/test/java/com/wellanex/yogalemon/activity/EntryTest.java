/*
 * Checks how the entry screens navigate, without a server: the welcome screen's choice of intro,
 * login-or-register or home, the intro pager, and the buttons on the login-or-register and home
 * screens. Each check reads the next started intent from the activity's shadow instead of
 * launching it. next and click are package-visible and are reused by SettingsTest.
 */
package com.wellanex.yogalemon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.wellanex.loginmodule.http.model.UserInfoModel;
import com.wellanex.loginmodule.logic.user.UserManager;
import com.wellanex.yogalemon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

    /**
     * Returns the class name of the intent started last and consumes it. If nothing was started,
     * the call fails with a NullPointerException.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks the view with the given id and returns the class name of the screen it started.
     */
    static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    @Test
    public void firstLaunchOpensIntroThenUserDecidesHomeOrLogin() {
        // The first launch opens the intro and finishes the welcome screen.
        Activity first = Robolectric.setupActivity(WelcomeActivity.class);
        assertEquals(IntroActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());
        // A second launch in the same test goes to login-or-register, so the first launch must
        // have recorded that the intro was shown.
        assertEquals(LoginAndRegisterActivity.class.getName(), next(Robolectric.setupActivity(WelcomeActivity.class)));
        UserInfoModel user = new UserInfoModel();
        user.setAuthentication_token("token");
        // A stored user holding a token makes the welcome screen go straight to home.
        UserManager.getInstance().saveUserInfo(user);
        assertEquals(HomeActivity.class.getName(), next(Robolectric.setupActivity(WelcomeActivity.class)));
    }

    @Test
    public void introShowsPagesWithDotsAndLastPageLeadsOn() {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        ViewPager pager = intro.findViewById(R.id.intro_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.indicator).getVisibility());
        // Paging to item 1 starts nothing. Reaching item 2, the last of 3, starts
        // login-or-register and finishes the intro.
        pager.setCurrentItem(1);
        assertNull(shadowOf(intro).getNextStartedActivity());
        pager.setCurrentItem(2);
        assertEquals(LoginAndRegisterActivity.class.getName(), next(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void loginOrRegisterButtonsOpenTheirScreens() {
        Activity activity = Robolectric.setupActivity(LoginAndRegisterActivity.class);
        assertEquals(LoginActivity.class.getName(), click(activity, R.id.loginButton));
        assertEquals(RegisterActivity.class.getName(), click(activity, R.id.registerButton));
    }

    @Test
    public void homeButtonsOpenCoursesPoseSearchAndSettings() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        // Each next call consumes the intent it reads, so every click is checked against its own
        // started screen.
        assertEquals(SpecialCourceActivity.class.getName(), click(home, R.id.courseButton));
        assertEquals(SearchPoseActivity.class.getName(), click(home, R.id.searchPoseButton));
        assertEquals(SettingActivity.class.getName(), click(home, R.id.settingButton));
    }
}
