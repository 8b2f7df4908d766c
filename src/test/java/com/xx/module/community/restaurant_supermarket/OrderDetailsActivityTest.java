/*
 * Loads order 1's details for a signed-in user and checks the amount, the state text and the
 * cancel button. All three checks come after Backend.settle, once the details request has
 * finished.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.order_details.OrderDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Signs in before each test, so the order detail request runs for a logged-in user.
     */
    @Before public void signIn() { Backend.signIn(); }

    @Test public void orderIsShownWithItsStateAndAmount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("id", 1);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        Backend.settle();
        // The amount is shown with a ¥ sign and two decimal places.
        assertEquals("¥128.00", ((TextView) details.findViewById(R.id.order_money)).getText().toString());
        assertEquals("待支付", ((TextView) details.findViewById(R.id.order_status)).getText().toString());
        // While the order is in the unpaid state, the cancel button is VISIBLE.
        assertEquals(View.VISIBLE, details.findViewById(R.id.cancel_button).getVisibility());
    }
}
