/*
 * Opens the examine screen with "status" and "msg" extras and checks what each status shows: the
 * waiting state hides the action button, and the failure state shows the reason and lets the
 * button close the screen.
 */
package com.xx.module.base_server.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xx.hwt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExamineActivityTest {
    /**
     * setup() runs the create, start and resume steps, so the views are populated when the test
     * reads them; msg may be null.
     */
    private static ExamineActivity open(String status, String msg) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineActivity.class)
                .putExtra("status", status).putExtra("msg", msg);
        return Robolectric.buildActivity(ExamineActivity.class, intent).setup().get();
    }

    @Test
    public void waitingShowsPendingWithoutAction() {
        // The waiting status has no message, so null is passed, and the action button must be GONE
        // rather than just disabled.
        ExamineActivity activity = open("WAIT", null);
        assertEquals("审核中...", activity.<TextView>findViewById(R.id.status_text).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.action_button).getVisibility());
    }

    @Test
    public void failureShowsReasonAndRetryLeaves() {
        // The failure message is not shown alone; the description only has to contain it after the
        // reason prefix.
        ExamineActivity activity = open("VERIFY_FAIL", "资料不全");
        assertEquals("审核失败", activity.<TextView>findViewById(R.id.status_text).getText().toString());
        assertTrue(activity.<TextView>findViewById(R.id.desc_text).getText().toString().contains("失败原因：资料不全"));
        activity.findViewById(R.id.action_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
