/*
 * Drives AuthActivity's form. Repeated confirms must ask first for a name, then for an invite
 * code, then for agreement, showing that the checks run in that order and stop at the first
 * failure. With everything filled and tag rows 0 and 5 picked, the confirm must finish the
 * activity and put the project into UserSession, and the backend's user centre record must hold
 * the joined tags and the invite code.
 */
package com.xx.module.base_server.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.util.UserSession;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    /**
     * Base URL returned by Backend.start, used to read the user record straight from the backend.
     */
    private static String url;

    @BeforeClass
    public static void backend() {
        url = Backend.start();
    }

    @Test
    public void registerChecksInOrderThenSendsTagsAndMovesOn() throws Exception {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        activity.<EditText>findViewById(R.id.name_input).setText("李四");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        activity.<EditText>findViewById(R.id.invite_code_input).setText("INV001");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请同意注册协议", ShadowToast.getTextOfLatestToast());

        activity.<android.widget.CheckBox>findViewById(R.id.agree_check_box).setChecked(true);
        RecyclerView tags = activity.findViewById(R.id.tag_recycler_view);
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        tags.findViewHolderForAdapterPosition(5).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Registering may chain several requests and each settle can stop between them, so settle
        // repeats up to ten times until the activity finishes.
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            Backend.settle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("阳光社区", UserSession.getInstance().getProject().getName());
        String user = new String(new URL(url + "user/center.app").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(user, user.contains("\"tag\":\"社交,美食\"") && user.contains("\"inviteCode\":\"INV001\""));
    }
}
