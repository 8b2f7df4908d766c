/*
 * Checks the account safety screen after sign-in with the session phone set. Sending a code and
 * then submitting code 1234 are each acknowledged by a toast. The protection switch ends up
 * checked after its request, and confirming the timeout dialog puts 5分钟 on the timeout label.
 */
package com.xx.module.user_center.account_safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.util.UserSession;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void verifiesPhoneAndSetsProtection() throws Exception {
        Backend.signIn();
        // The session phone is set before setup(), so it is already in place when the screen is
        // created.
        UserSession.getInstance().setPhone("13800000000");
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class).setup().get();
        a.findViewById(R.id.send_code_button).performClick();
        Backend.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.code_input)).setText("1234");
        a.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());

        CompoundButton safe = a.findViewById(R.id.safe_switch);
        // The switch is clicked rather than set with setChecked, so its click handler runs;
        // isChecked is read only after the request settles.
        safe.performClick();
        Backend.settle();
        assertTrue(safe.isChecked());
        a.findViewById(R.id.timeout_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("5分钟", ((TextView) a.findViewById(R.id.timeout_text)).getText().toString());
    }
}
