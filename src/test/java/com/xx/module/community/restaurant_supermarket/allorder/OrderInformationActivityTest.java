/*
 * Checks the all-orders screen. Its first tab lists one canteen takeout order, and selecting the
 * third tab reloads the same list with a cleaning order. That order is cancelled through a confirm
 * dialog and its status is then read back from the service. A load-more after the last page shows
 * the success toast and starts no further load. Each test builds its own activity after
 * Backend.signIn, and calls Backend.settle after every action that reaches the service and before
 * asserting.
 */
package com.xx.module.community.restaurant_supermarket.allorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderInformationActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    /**
     * Reads one text view inside a row; row indexes attached child views, not adapter positions,
     * so that row must be attached or getChildAt returns null.
     */
    private static String name(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test public void listsOrdersOfEachTabAndCancelsACleanOrder() throws Exception {
        OrderInformationActivity activity = Robolectric.buildActivity(OrderInformationActivity.class).setup().get();
        Backend.settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("社区食堂外卖", name(list, 0, R.id.community_order_name));

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        Backend.settle();
        assertEquals("日常保洁", name(list, 0, R.id.clean_order_name));

        list.getChildAt(0).findViewById(R.id.clean_cancel_button).performClick();
        // android.R.id.button1 is the framework AlertDialog's positive button, so this confirms
        // the cancel.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Backend.settle();
        // The status comes from the service by order id 4, not from the screen, so the cancelled
        // cleaning order is expected to carry that id.
        assertEquals("CANCEL", ServiceLocator.getInstance().getApiService().getCommunityOrderInfo(4).execute().body().getData().getStatus());
    }

    @Test public void loadingMoreAfterTheLastPageStops() {
        OrderInformationActivity activity = Robolectric.buildActivity(OrderInformationActivity.class).setup().get();
        Backend.settle();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // onLoadMore is called directly, with the refresh layout as its argument, instead of
        // scrolling to the end of the list.
        activity.onLoadMore(refresh);
        Backend.settle();
        assertEquals(activity.getString(R.string.all_order_star_success), ShadowToast.getTextOfLatestToast());
        // autoLoadMore() asks the layout to start another load and returns false when none is
        // started, so after the last page no further page is requested.
        assertFalse(refresh.autoLoadMore());
    }
}
