/*
 * Checks what the app's start leaves behind under Robolectric: a header gradient, a WeChat API
 * that reports WeChat as absent, and a first-launch flag that flips once set.
 */
package com.wellanex.yogalemon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.wellanex.common.utils.AppInitializer;
import com.wellanex.yogalemon.util.AppSetup;
import com.wellanex.yogalemon.util.WXApiHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YogalemonApplicationTest {

    @Test
    public void startSetsUpPreferencesLookAndWeChat() {
        assertNotNull(AppSetup.getInstance().getGradient());
        assertFalse(WXApiHolder.getApi().isWXAppInstalled());
        // The key is unset in a fresh test app, so it reads as a first launch until setLaunched
        // stores it.
        assertTrue(AppInitializer.isFirstLaunch("isFirst"));
        AppInitializer.setLaunched("isFirst");
        assertFalse(AppInitializer.isFirstLaunch("isFirst"));
    }
}
