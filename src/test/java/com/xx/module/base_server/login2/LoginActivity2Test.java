/*
 * Drives the second login screen against Backend: it fills the agreement, phone and password
 * fields and clicks login, then settles the backend until the screen finishes or shows a toast.
 * The tests check that a good login stores the token and phone in UserSession, that a wrong
 * password shows the server's message, and that local input checks fire one at a time in a fixed
 * order. signIn is public and static so other test classes can reuse it to get a session.
 */
package com.xx.module.base_server.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class LoginActivity2Test {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** Signs in through the login screen; the token is left in UserSession for the requests that follow. */
    public static LoginActivity2 signIn(String phone, String password) {
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // The agreement box must be checked first; otherwise the click stops at the agreement
        // toast and nothing is sent.
        activity.<android.widget.CheckBox>findViewById(R.id.agreement_check).setChecked(true);
        activity.<android.widget.EditText>findViewById(R.id.phone_input).setText(phone);
        activity.<android.widget.EditText>findViewById(R.id.password_input).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        // login, then init data: settle until the screen has moved on or said why not
        for (int i = 0; i < 10 && !activity.isFinishing() && ShadowToast.getTextOfLatestToast() == null; i++) {
            Backend.settle();
        }
        return activity;
    }

    @Test
    public void loginKeepsTokenAndLeaves() {
        // On success, UserSession holds a non-empty token and the phone entered, and the screen
        // finishes.
        LoginActivity2 activity = signIn("13800000000", "123456");
        assertFalse(UserSession.getInstance().getToken().isEmpty());
        assertEquals("13800000000", UserSession.getInstance().getPhone());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        // The toast shows the server's rejection text, and the screen stays open for another try.
        LoginActivity2 activity = signIn("13800000000", "000000");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void inputChecksRunInOrder() {
        LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // Nothing is filled in, so the first check, the agreement, is the one reported.
        activity.findViewById(R.id.login_button).performClick();
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        activity.<android.widget.CheckBox>findViewById(R.id.agreement_check).setChecked(true);
        activity.findViewById(R.id.login_button).performClick();
        // With the agreement checked, the next missing field reported is the account.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        activity.<android.widget.EditText>findViewById(R.id.phone_input).setText("13800000000");
        activity.findViewById(R.id.login_button).performClick();
        // Only once an account is given does the missing password get reported; each click stops
        // at the first failing check.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }
}
