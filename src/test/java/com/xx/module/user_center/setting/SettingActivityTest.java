/*
 * Signs in, opens settings and presses logout, then checks that the session's token is cleared and
 * the screen is closing.
 */
package com.xx.module.user_center.setting;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xx.common.util.UserSession;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void logoutForgetsTheSession() throws Exception {
        Backend.signIn();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.findViewById(R.id.logout_button).performClick();
        // The settle comes before the token check, so the logout can finish through the backend
        // before the session is expected to be empty.
        Backend.settle();
        assertNull(UserSession.getInstance().getToken());
        assertTrue(a.isFinishing());
    }
}
