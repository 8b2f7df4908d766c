/*
 * Checks the account cancellation screen after sign-in. Submitting without a code is refused with
 * a toast, and sending the code is acknowledged once the backend has settled.
 */
package com.xx.module.user_center.account_safe.cancellation;

import static org.junit.Assert.assertEquals;

import com.xx.common.util.UserSession;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CancellationActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    // The deletion itself is left out: the stand-in is shared by the JVM's tests, which sign in as this user.
    @Test public void sendsTheCodeAndNeedsIt() throws Exception {
        Backend.signIn();
        UserSession.getInstance().setPhone("13800000000");
        CancellationActivity a = Robolectric.buildActivity(CancellationActivity.class).setup().get();
        // There is no settle before this check, so the missing code is refused on the screen
        // itself, before any request.
        a.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.send_code_button).performClick();
        Backend.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }
}
