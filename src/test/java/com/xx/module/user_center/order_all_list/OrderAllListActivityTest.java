/*
 * Tests the combined order list: its tabs, the first page against the full order count, and row
 * actions. Those actions cancel an unpaid order, sign for a shipped one, and cancel a ride after
 * picking a reason and confirming the cost. Paging continues until the last page. Rows are found
 * by name through row(), and stored status is read back by id through order(). None of the tests
 * sign in.
 */
package com.xx.module.user_center.order_all_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderAllListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /** The row of the list showing the order of that name (the list laid out tall enough to hold a page). */
    static View row(RecyclerView rv, String name) {
        // Exact 1080 by 20000 pixel specs give the list room to bind a whole page. A row that is
        // not on the current page is not found, and the method returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // Rows are matched by the exact text of their order_name view.
            if (name.equals(((TextView) child.findViewById(R.id.order_name)).getText().toString())) return child;
        }
        return null;
    }

    private static OrderAppDto order(int id) throws Exception {
        // Reads an order's stored state by id, independent of the list on screen.
        return ServiceLocator.getInstance().getApiService().getOrderInfo(id).execute().body().getData();
    }

    @Test public void listsOrdersWithTypeTabsAndCancelsAndSigns() throws Exception {
        OrderAllListActivity activity = Robolectric.buildActivity(OrderAllListActivity.class).setup().get();
        Backend.settle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // 6 type tabs.
        assertEquals(6, tabs.getTabCount());
        RecyclerView rv = activity.findViewById(R.id.order_list);
        // Takes the total from one page of up to 100 orders.
        int total = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, null, null).execute().body().getData().getList().size();
        // The first page holds at most 10 rows: a total of 7 gives 7, and a total of 23 gives 10.
        assertEquals(Math.min(10, total), rv.getAdapter().getItemCount());

        View waiting = row(rv, "有机大米");
        assertNotNull(waiting);
        assertEquals("待付款", ((TextView) waiting.findViewById(R.id.order_status)).getText().toString());
        // An unpaid order's cancel goes through directly, with no dialog.
        waiting.findViewById(R.id.order_cancel).performClick();
        Backend.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // The unpaid order is stored as 901 and is now CANCEL.
        assertEquals("CANCEL", order(901).getStatus());

        View shipped = row(rv, "橄榄油");
        // A shipped order shows a confirm button.
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.order_confirm).getVisibility());
        shipped.findViewById(R.id.order_confirm).performClick();
        Backend.settle();
        assertEquals("订单已签收", ShadowToast.getTextOfLatestToast());
        // The shipped order is stored as 903 and is now SIGNED.
        assertEquals("SIGNED", order(903).getStatus());
    }

    @Test public void cancelsARideWithAReason() throws Exception {
        OrderAllListActivity activity = Robolectric.buildActivity(OrderAllListActivity.class).setup().get();
        Backend.settle();
        View ride = row(activity.findViewById(R.id.order_list), "浦东机场接机");
        // A ride's cancel opens a reason picker first.
        ride.findViewById(R.id.order_cancel).performClick();
        // The latest dialog is the reason picker.
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioButton) reasons.findViewById(R.id.reason_three)).setChecked(true);
        // Confirming the third reason is followed by a cost dialog that appears only after the
        // settle.
        reasons.findViewById(R.id.confirm_button).performClick();
        Backend.settle();
        // The ride's cancel cost is shown first; 取消行程 cancels it.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button of the cost dialog is the one that cancels the ride.
        Backend.settle();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // The ride is stored as order 5.
        assertEquals("CANCEL", order(5).getStatus());
    }

    @Test public void loadsMorePagesUntilTheLast() throws Exception {
        OrderAllListActivity activity = Robolectric.buildActivity(OrderAllListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = activity.findViewById(R.id.order_list);
        int total = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, null, null).execute().body().getData().getList().size();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // Pages 2 through the last page. A total of 23 gives (23 + 9) / 10 = 3 pages, so the loop
        // expects 20 rows and then 23.
        for (int page = 2; page <= (total + 9) / 10; page++) {
            // onLoadMore is called directly instead of by scrolling the list.
            activity.onLoadMore(refresh);
            Backend.settle();
            // Each page adds up to 10 rows, and the count stops at the total.
            assertEquals(Math.min(page * 10, total), rv.getAdapter().getItemCount());
        }
        // One more load past the last page adds no rows and shows the network_error string as a
        // toast.
        activity.onLoadMore(refresh);
        Backend.settle();
        assertEquals(total, rv.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
