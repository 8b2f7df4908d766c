/*
 * Checks the account info screen after sign-in. The phone is shown, saving an empty nickname is
 * refused with a toast, and a new nickname reaches the user center data before the old one is set
 * back through the API. A picture picked from a content URI is then uploaded with no toast shown,
 * and the user's logo ends in /logo.png.
 */
package com.xx.module.user_center.account_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsAndRenamesTheUser() throws Exception {
        Backend.signIn();
        AccountInfoActivity a = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        Backend.settle();
        EditText nickname = a.findViewById(R.id.nickname_input);
        assertEquals("13800000000", ((TextView) a.findViewById(R.id.phone_text)).getText().toString());
        String old = nickname.getText().toString();
        nickname.setText("");
        a.findViewById(R.id.save_button).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        nickname.setText("小王");
        a.findViewById(R.id.save_button).performClick();
        Backend.settle();
        assertEquals("小王", ServiceLocator.getInstance().getApiService().getUserCenter().execute().body().getData().getNickname());
        // Sets the nickname back to the value read before the edit, so later tests see it
        // unchanged.
        ServiceLocator.getInstance().getApiService().setNickname(old).execute();

        // A picked picture is uploaded and saved as the user's logo.
        Uri picture = Uri.parse("content://media/picture/1");
        // The content resolver shadow serves these three bytes for the URI, so the screen can open
        // the picked picture as a stream.
        shadowOf(a.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        int toasts = ShadowToast.shownToastCount();
        a.findViewById(R.id.logo_view).performClick();
        // Clicking the logo starts a picker, and receiveResult answers that same intent with
        // RESULT_OK and the picture URI as its data.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        Backend.settle();
        // The toast count taken before the click must not grow, because any error shown as a toast
        // would raise it.
        assertEquals("no error shown", toasts, ShadowToast.shownToastCount());
        assertTrue(ServiceLocator.getInstance().getApiService().getUserCenter().execute().body().getData().getLogo().endsWith("/logo.png"));
    }
}
