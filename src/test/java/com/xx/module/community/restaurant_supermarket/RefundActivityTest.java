/*
 * Applies for a refund on order 1 as a signed-in user. The test shows that submitting without a
 * reason is refused. It then picks a reason, fills in a description, submits, and expects a
 * confirmation toast and the screen to close.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.refund.RefundActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    @Test public void refundNeedsAReasonThenIsApplied() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("id", 1);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        Backend.settle();
        // The order text shows the id from the intent extra after a prefix.
        assertEquals("订单号：1", ((TextView) refund.findViewById(R.id.order_text)).getText().toString());
        refund.findViewById(R.id.submit_button).performClick();
        // Submitting before any reason is chosen only shows the prompt.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // The reason is picked by clicking its view, in the same way a user would.
        refund.findViewById(R.id.reason_late).performClick();
        ((EditText) refund.findViewById(R.id.description_input)).setText("等了两个小时");
        refund.findViewById(R.id.submit_button).performClick();
        // The confirmation toast and the finish are checked only after the refund request is
        // settled.
        Backend.settle();
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(refund.isFinishing());
    }
}
