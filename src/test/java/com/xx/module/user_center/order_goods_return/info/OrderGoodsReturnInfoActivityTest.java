/*
 * Applies again for an after-sales return on order 901, whose earlier request was turned down. The
 * return count is taken through the API before and after, so the test proves a new record was
 * stored and not only that a toast appeared.
 */
package com.xx.module.user_center.order_goods_return.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
public class OrderGoodsReturnInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Counts the return records on the first page of size 100, so the before and after comparison
     * holds only while fewer than 100 records exist.
     */
    private static int returns() throws Exception {
        return ServiceLocator.getInstance().getApiService().getOrderReturnList(1, 100).execute().body().getData().getList().size();
    }

    @Test public void turnedDownReturnIsAppliedForAgain() throws Exception {
        int before = returns();
        OrderGoodsReturnInfoActivity activity = Robolectric.buildActivity(OrderGoodsReturnInfoActivity.class, new Intent().putExtra("id", 901)).setup().get();
        Backend.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.apply_layout).getVisibility());
        activity.findViewById(R.id.submit_button).performClick();
        // The empty-reason toast is read without settling, so this check has to happen on the
        // screen before any request is made.
        assertEquals("请填写退货原因", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.reason_edit)).setText("包装完好，七天无理由");
        activity.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertEquals("售后申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(before + 1, returns());
    }
}
