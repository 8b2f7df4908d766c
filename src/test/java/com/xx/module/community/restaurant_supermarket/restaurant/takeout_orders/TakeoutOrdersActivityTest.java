/*
 * Exercises the takeout checkout screen. It shows the cart's dish and the user's name and phone,
 * submits an order whose id is read back from the status text, and cancels it through a dialog.
 * Raising the portion count recomputes the total. Order status is checked on the service through
 * the API as well as on screen. The first test stores an address before opening the screen; the
 * second stores none and expects its submit to be refused.
 */
package com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.notification.route.SpUtil;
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
public class TakeoutOrdersActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    private static String text(TakeoutOrdersActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the order with a blocking execute(), so the status reflects the service regardless
     * of what the screen shows.
     */
    private static String status(int orderId) throws Exception {
        return ServiceLocator.getInstance().getApiService().getCommunityOrderInfo(orderId).execute().body().getData().getStatus();
    }

    @Test public void cartIsShownAndTheOrderIsSubmittedAndCancelled() throws Exception {
        // The address is stored before the activity is built, so it is already present when the
        // screen opens.
        SpUtil.put("address", "阳光社区 1 号楼 101 室");
        TakeoutOrdersActivity page = Robolectric.buildActivity(TakeoutOrdersActivity.class).setup().get();
        Backend.settle();
        assertEquals("清炒时蔬", text(page, R.id.takeout_food_name));
        // Name and phone are joined by a full-width space (U+3000), and the comparison is exact.
        assertEquals("张三　13800000000", text(page, R.id.tv_takeout_user));
        page.findViewById(R.id.btn_takeout_submit).performClick();
        Backend.settle();
        // Stripping every non-digit from the status text leaves only the order id, so a status
        // reading "No. 12 placed" would give 12; any other digit in that text would be glued onto
        // the id.
        int orderId = Integer.parseInt(text(page, R.id.tv_takeout_status).replaceAll("\\D", ""));
        assertEquals("PAY_WAIT", status(orderId));

        page.findViewById(R.id.btn_takeout_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("订单已取消", text(page, R.id.tv_takeout_status));
        assertEquals("CANCEL", status(orderId));
    }

    @Test public void portionsChangeTheTotalAndAnAddressIsNeeded() {
        TakeoutOrdersActivity page = Robolectric.buildActivity(TakeoutOrdersActivity.class).setup().get();
        Backend.settle();
        // The starting count is read from the screen, so the test holds whatever number of
        // portions the cart begins with.
        int n = Integer.parseInt(text(page, R.id.takeout_food_count));
        page.findViewById(R.id.takeout_food_increase).performClick();
        Backend.settle();
        assertEquals(String.valueOf(n + 1), text(page, R.id.takeout_food_count));
        // Each portion costs 18: starting from n = 1, the count becomes 2 and the total text ends
        // "¥36.00".
        assertEquals("共 " + (n + 1) + " 份　合计：¥" + 18 * (n + 1) + ".00", text(page, R.id.tv_takeout_total));

        // The toast is read straight after the click, with no settle, so the missing-address check
        // has to show its toast during the click itself.
        page.findViewById(R.id.btn_takeout_submit).performClick();
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
    }
}
