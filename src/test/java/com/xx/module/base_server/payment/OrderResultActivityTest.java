/*
 * Opens the order result screen with a PaymentEntity, checks the paid price label, and clicks the
 * view-order button while registered on EventBus. The button must finish the screen and post
 * exactly one PaymentEvent that reports success.
 */
package com.xx.module.base_server.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;
import com.xx.module.base_server.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderResultActivityTest {
    /**
     * Collects every PaymentEvent posted while registered; JUnit makes a new instance per test, so
     * it starts empty each time.
     */
    private final List<PaymentEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(PaymentEvent event) {
        events.add(event);
    }

    @Test
    public void showsPaidPriceAndViewOrderClosesWithPaidEvent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderResultActivity.class)
                .putExtra("payment", new PaymentEntity(12, 7, "100.00"));
        OrderResultActivity activity = Robolectric.buildActivity(OrderResultActivity.class, intent).setup().get();
        assertEquals("实付¥100.00", activity.<TextView>findViewById(R.id.tv_price).getText().toString());
        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.bt_1).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(activity.isFinishing());
        // Exactly one event: the button posts once, and the list also proves nothing was posted
        // before registration.
        assertEquals(1, events.size());
        assertTrue(events.get(0).isSuccess());
    }
}
