/*
 * Signs in, then submits the change-password form four times with different inputs. Each toast
 * checks one rule in order: new password length, matching confirmation, wrong old password, and
 * finally a successful change that closes the screen.
 */
package com.xx.module.user_center.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditPasswdActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Fills all three fields and presses submit, so every call is a full submission that
     * overwrites what the previous call typed.
     */
    private static void fill(EditPasswdActivity a, String old, String pw, String again) {
        ((EditText) a.findViewById(R.id.old_password_input)).setText(old);
        ((EditText) a.findViewById(R.id.new_password_input)).setText(pw);
        ((EditText) a.findViewById(R.id.confirm_password_input)).setText(again);
        a.findViewById(R.id.submit_button).performClick();
    }

    @Test public void checksThenChangesThePassword() throws Exception {
        Backend.signIn();
        EditPasswdActivity a = Robolectric.buildActivity(EditPasswdActivity.class).setup().get();
        // A five-character password is below the 6 to 20 range; this toast and the mismatch one
        // are read without settling, while the wrong-old-password case settles first.
        fill(a, "123456", "12345", "12345");
        assertEquals("密码长度为6-20位", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "1234567", "7654321");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        fill(a, "000000", "123456", "123456");
        Backend.settle();
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "123456", "123456");
        Backend.settle();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
