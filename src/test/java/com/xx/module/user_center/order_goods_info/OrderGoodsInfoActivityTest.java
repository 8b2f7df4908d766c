/*
 * Walks the goods order detail screen for paid order 902: after loading it checks the paid status
 * and a single goods row, then presses the remind and refund buttons in turn and expects each to
 * end in its own confirmation toast.
 */
package com.xx.module.user_center.order_goods_info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderGoodsInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void paidOrderShowsItsGoodsAndAsksForShippingOrRefund() {
        OrderGoodsInfoActivity activity = Robolectric.buildActivity(OrderGoodsInfoActivity.class, new Intent().putExtra("id", 902)).setup().get();
        Backend.settle();
        assertEquals("已付款", ((TextView) activity.findViewById(R.id.status_text)).getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.goods_list)).getAdapter().getItemCount());
        activity.findViewById(R.id.remind_button).performClick();
        // Each button press is followed by a settle before its toast is read, since both actions
        // are expected to go through the backend before confirming.
        Backend.settle();
        assertEquals("已提醒商家发货", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.refund_button).performClick();
        Backend.settle();
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
    }
}
