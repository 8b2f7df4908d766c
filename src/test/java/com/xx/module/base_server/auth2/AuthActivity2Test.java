/*
 * Fills AuthActivity2's name, phone and invite code, agrees and submits, then settles up to ten
 * times until the activity finishes, since registration may chain requests. The name and the
 * address built from the backend's init data must end up in SpUtil afterwards.
 */
package com.xx.module.base_server.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.notification.route.SpUtil;

@RunWith(RobolectricTestRunner.class)
public class AuthActivity2Test {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Test
    public void registerLoadsInitDataKeepsContactAndMovesOn() {
        AuthActivity2 activity = Robolectric.buildActivity(AuthActivity2.class).setup().get();
        activity.<EditText>findViewById(R.id.name_input).setText("王五");
        activity.<EditText>findViewById(R.id.phone_input).setText("13900000000");
        activity.<EditText>findViewById(R.id.invite_code_input).setText("INV002");
        activity.<CheckBox>findViewById(R.id.agree_check_box).setChecked(true);
        activity.findViewById(R.id.submit_button).performClick();
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            Backend.settle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("王五", SpUtil.get("name"));
        // The stored address joins the project, building and room with no separator.
        assertEquals("阳光社区1号楼101室", SpUtil.get("address"));
    }
}
