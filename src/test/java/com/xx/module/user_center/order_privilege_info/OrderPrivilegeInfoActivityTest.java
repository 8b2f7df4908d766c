/*
 * Opens privilege order 907, a waiting order, and checks the product name shown. It then taps the
 * pay link and expects the next started activity to be the payment mode screen.
 */
package com.xx.module.user_center.order_privilege_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderPrivilegeInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheWaitingOrderAndOpensPayment() {
        OrderPrivilegeInfoActivity activity = Robolectric.buildActivity(OrderPrivilegeInfoActivity.class, new Intent().putExtra("id", 907)).setup().get();
        Backend.settle();
        assertEquals("私人医生", ((TextView) activity.findViewById(R.id.tv_product_name)).getText().toString());
        activity.findViewById(R.id.tv_go_pay).performClick();
        // The started intent is read from the application's shadow, which records starts made
        // during the test, so no payment screen is actually built.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.payment.PaymentModeActivity", next.getComponent().getClassName());
    }
}
