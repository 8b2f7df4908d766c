/*
 * Drives the order list screen with tab sets from OrderTabUtil and checks its pager pages against
 * what the order API returns. The intent carries a title, an order type and that type's tab list.
 * The tests check filtering by type and status, confirming receipt of a shipped goods order, and
 * cancelling a ride with a chosen reason; each outcome is read back through getOrderInfo.
 */
package com.xx.module.user_center.order_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.util.OrderTabUtil;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /** The list of the pager's page i, laid out tall enough to hold its rows. */
    private static RecyclerView page(ViewPager pager, int i) {
        // The page is selected and settled before its fragment is fetched, so the list read below
        // reflects the tab's loaded orders.
        pager.setCurrentItem(i);
        Backend.settle();
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        // A RecyclerView creates child views only for rows that fit its measured height, so this
        // fixed 1080 by 20000 size is what lets getChildCount cover the rows checked below.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    @Test public void typeTabsListThatTypesOrdersByStatusAndReturns() throws Exception {
        Intent intent = new Intent().putExtra("title", "商城").putExtra("type", "GOODS")
                .putExtra("tabs", OrderTabUtil.getTabs("GOODS"));
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        Backend.settle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The goods tab set yields six pages; below, index 0 is compared with all goods orders,
        // index 3 is the shipped tab and index 5 is refund and after-sales.
        assertEquals(6, pager.getAdapter().getCount());

        // Page 1 of size 10 with a null status gives the expected count for the first tab; with
        // more than ten goods orders, only the first ten would be compared.
        List<OrderAppDto> goods = ServiceLocator.getInstance().getApiService().getOrderList(1, 10, "GOODS", null).execute().body().getData().getList();
        RecyclerView rv = page(pager, 0);
        assertEquals(goods.size(), rv.getAdapter().getItemCount());
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertEquals("商城", ((TextView) rv.getChildAt(i).findViewById(R.id.order_type)).getText().toString());
        }

        RecyclerView shipped = page(pager, 3); // 已发货
        // The non-empty check comes first so the per-row loop below cannot pass vacuously on an
        // empty tab.
        assertTrue(shipped.getChildCount() > 0);
        for (int i = 0; i < shipped.getChildCount(); i++) {
            assertEquals("已发货", ((TextView) shipped.getChildAt(i).findViewById(R.id.order_status)).getText().toString());
        }

        RecyclerView returns = page(pager, 5); // 退款/售后
        int records = ServiceLocator.getInstance().getApiService().getOrderReturnList(1, 10).execute().body().getData().getList().size();
        assertEquals(records, returns.getAdapter().getItemCount());
    }

    @Test public void shippedOrderIsSignedForByConfirmingReceipt() throws Exception {
        Intent intent = new Intent().putExtra("title", "商城").putExtra("type", "GOODS")
                .putExtra("tabs", OrderTabUtil.getTabs("GOODS"));
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView shipped = page(activity.findViewById(R.id.view_pager), 3); // 已发货
        // The first shipped row is expected to be order 903, the id whose status is read back
        // afterwards.
        shipped.getChildAt(0).findViewById(R.id.order_confirm).performClick();
        Backend.settle();
        assertEquals("订单已签收", ShadowToast.getTextOfLatestToast());
        assertEquals("SIGNED", ServiceLocator.getInstance().getApiService().getOrderInfo(903).execute().body().getData().getStatus());
    }

    @Test public void rideIsCancelledWithTheChosenReason() throws Exception {
        Intent intent = new Intent().putExtra("title", "专车").putExtra("type", "STARRIDES")
                .putExtra("tabs", OrderTabUtil.getTabs("STARRIDES"));
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        Backend.settle();
        RecyclerView rv = page(activity.findViewById(R.id.view_pager), 1); // 待付款
        View ride = null;
        // The loop does not stop on a match, so if several rows carry this name, the last one is
        // cancelled.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.order_name);
            if ("虹桥机场送机".equals(name.getText().toString())) ride = rv.getChildAt(i);
        }
        ride.findViewById(R.id.order_cancel).performClick();
        // Cancelling opens a reason dialog, which is fetched as the most recently shown dialog.
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioButton) reasons.findViewById(R.id.reason_three)).setChecked(true);
        reasons.findViewById(R.id.confirm_button).performClick();
        Backend.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        OrderAppDto cancelled = ServiceLocator.getInstance().getApiService().getOrderInfo(906).execute().body().getData();
        assertEquals("CANCEL", cancelled.getStatus());
    }
}
