/*
 * Checks the feedback form from empty to sent. Submitting nothing gives a prompt toast, typing
 * updates the character counter, and a valid submit shows a thank-you toast and closes the screen.
 */
package com.xx.module.user_center.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void submitsFeedback() throws Exception {
        Backend.signIn();
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) ((ViewGroup) a.findViewById(R.id.toolbar)).getChildAt(1)).getText().toString());
        // With the content empty, submit shows a toast and sends nothing.
        a.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.content_edit)).setText("希望增加夜间模式");
        // The text has 8 characters, so the counter reads 8 out of a 200-character limit.
        assertEquals("8/200", ((TextView) a.findViewById(R.id.count_text)).getText().toString());
        a.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes the activity.
        assertTrue(a.isFinishing());
    }
}
