/*
 * Opens activity order 905, which is waiting for payment, and checks that the pay button starts
 * the next screen with a payment parcel built from that order's id and price. No sign-in is needed
 * before the order loads.
 */
package com.xx.module.user_center.order_active_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xx.common.entity.PaymentEntity;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderActiveInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void waitingActivityOrderOpensPaymentForItsMoney() {
        // The order id is passed under "id".
        OrderActiveInfoActivity activity = Robolectric.buildActivity(OrderActiveInfoActivity.class, new Intent().putExtra("id", 905)).setup().get();
        Backend.settle();
        assertEquals("亲子烘焙课", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
        activity.findViewById(R.id.pay_button).performClick();
        // The intent started by the pay click carries the PaymentEntity under "payment".
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PaymentEntity payment = next.getParcelableExtra("payment");
        assertEquals(Integer.valueOf(905), payment.getId());
        // The price is compared as the string "120.00".
        assertEquals("120.00", payment.getPrice());
    }
}
