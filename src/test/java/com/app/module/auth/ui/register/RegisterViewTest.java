/*
 * Drives RegisterView in a plain FragmentActivity. After the backend's place lists settle, the
 * level3 spinner must show 101室 as selected, and an empty form must be refused with the name
 * prompt. A filled form must then be accepted, finish the activity and leave the chosen place on
 * the backend's user centre record. That record is read back by a plain HTTP GET against the URL
 * Backend.start returned, so the check goes through the server rather than through the app.
 */
package com.app.module.auth.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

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
public class RegisterViewTest {
    /**
     * Base URL from Backend.start, kept so the test can query the backend directly.
     */
    private static String url;

    @BeforeClass
    public static void backend() {
        url = Backend.start();
    }

    @Test
    public void cascadedPlaceIsChosenAndRegistered() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RegisterView view = new RegisterView();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, view).commitNow();
        Backend.settle();
        Spinner room = activity.findViewById(R.id.level3_spinner);
        assertEquals("101室", room.getSelectedItem());

        activity.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        activity.<EditText>findViewById(R.id.name_input).setText("阳光商贸");
        activity.<EditText>findViewById(R.id.license_input).setText("91310000X");
        activity.<EditText>findViewById(R.id.industry_type_input).setText("2");
        activity.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        String user = new String(new URL(url + "user/center.app").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(user, user.contains("\"provinceCityArea\":\"阳光社区/1号楼/101室\""));
    }
}
