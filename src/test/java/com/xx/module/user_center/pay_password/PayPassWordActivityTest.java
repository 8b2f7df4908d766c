/*
 * Signs in, sets a phone number on the session and requests a code, then submits a pay password
 * twice. A five-digit password is refused for length, and a six-digit one with matching
 * confirmation succeeds and closes the screen.
 */
package com.xx.module.user_center.pay_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
public class PayPassWordActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void setsThePayPasswordWithACode() throws Exception {
        Backend.signIn();
        // The phone is set before the screen is built, so the code request starts from a session
        // that already has one.
        UserSession.getInstance().setPhone("13800000000");
        PayPassWordActivity a = Robolectric.buildActivity(PayPassWordActivity.class).setup().get();
        a.findViewById(R.id.send_code_button).performClick();
        Backend.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.code_input)).setText("1234");
        ((EditText) a.findViewById(R.id.password_input)).setText("12345");
        // The confirmation field is still empty here, yet the length toast is what shows, so
        // length is checked before confirmation.
        a.findViewById(R.id.submit_button).performClick();
        assertEquals("支付密码为6位数字", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.password_input)).setText("123456");
        ((EditText) a.findViewById(R.id.confirm_password_input)).setText("123456");
        a.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
