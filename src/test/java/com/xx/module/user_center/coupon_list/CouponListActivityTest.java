/*
 * Lists the club's coupons, uses the first one, and checks the toast. It then checks through the
 * API service that coupon 0 is stored as used. A settle follows the load and the use, each before
 * its result is read.
 */
package com.xx.module.user_center.coupon_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class CouponListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsAndUsesAClubCoupon() throws Exception {
        Backend.signIn();
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // Row 0 is the coupon whose name and end date are checked and then used.
        View row = rv.getChildAt(0);
        assertEquals("会所 9 折券", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals("有效期至 2024-12-31", ((TextView) row.findViewById(R.id.end_time_text)).getText().toString());
        row.findViewById(R.id.use_button).performClick();
        Backend.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Read back through getCouponList(1, 10), the same first entry now reports isUsed().
        assertTrue(ServiceLocator.getInstance().getApiService().getCouponList(1, 10).execute().body().getData().getList().get(0).isUsed());
    }
}
