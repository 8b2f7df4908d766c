/*
 * Loads the coupon centre, claims the coupon in row 1, and checks both the success toast and the
 * coupon's stored state. The stored state is read back through the API service rather than from
 * the screen.
 */
package com.xx.module.user_center.coupon2.receive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ListAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponReceiveActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void receivesACoupon() throws Exception {
        Backend.signIn();
        CouponReceiveActivity a = Robolectric.buildActivity(CouponReceiveActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // Row 0 shows the amount and its threshold on two lines.
        assertEquals("¥30\n满200元可用", ((TextView) rv.getChildAt(0).findViewById(R.id.money_text)).getText().toString());
        // Row 1's button still reads "领取" before it is clicked.
        TextView receive = rv.getChildAt(1).findViewById(R.id.receive_button);
        assertEquals("领取", receive.getText().toString());
        receive.performClick();
        Backend.settle();
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Fetches page 1 with 10 coupons per page. Index 1 is the coupon in the row that was
        // clicked.
        ListAppDto second = ServiceLocator.getInstance().getApiService().getCoupons(1, 10).execute().body().getData().getList().get(1);
        assertTrue(second.isReceive());
    }
}
