/*
 * Covers the supermarket order confirmation screen, opened with the cart goods ids in an "ids"
 * extra. With an address stored, it shows the user's name, phone and item count. Submitting with a
 * remark opens the order details screen for the new order and takes the ordered goods out of the
 * cart. Without an address the submit only toasts and starts no screen. Results are checked both
 * on screen and through direct API calls.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.order_save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiService;
import app.notification.route.SpUtil;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.net.ServiceLocator;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderSaveActivityTest {
    /**
     * Taken from ServiceLocator when each test instance is created; used to check orders and the
     * cart after the screen has acted.
     */
    private final ApiService api = ServiceLocator.getInstance().getApiService();

    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    /**
     * Passes the ids string as given, for example "1" for the goods with id 1, and settles so the
     * screen's opening loads are done before anything is asserted.
     */
    private static OrderSaveActivity open(String ids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSaveActivity.class).putExtra("ids", ids);
        OrderSaveActivity page = Robolectric.buildActivity(OrderSaveActivity.class, intent).setup().get();
        Backend.settle();
        return page;
    }

    @Test public void cartGoodsAreOrderedToTheUsersAddress() throws Exception {
        SpUtil.put("address", "阳光社区 1 号楼 101 室");
        OrderSaveActivity page = open("1");
        assertEquals("张三", ((TextView) page.findViewById(R.id.user_name)).getText().toString());
        assertEquals("13800000000", ((TextView) page.findViewById(R.id.user_phone)).getText().toString());
        assertEquals("共 1 件商品", ((TextView) page.findViewById(R.id.count_text)).getText().toString());

        ((EditText) page.findViewById(R.id.remark_edit)).setText("少放冰");
        page.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity pops the earliest intent started and not yet read; here it must
        // be the jump to the details screen.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent; the id read here drives the status
        // lookup below.
        int orderId = details.getIntExtra("id", 0);
        assertEquals("PAY_WAIT", api.getCommunityOrderInfo(orderId).execute().body().getData().getStatus());
        // Every goods item still in the cart is checked, so an empty cart also passes.
        for (GoodsAppBean left : api.getGoodsCarBean().execute().body().getData().getList()) {
            assertTrue(left.getId() != 1); // the ordered goods left the cart
        }
    }

    @Test public void anOrderWithoutAddressIsNotSent() {
        OrderSaveActivity page = open("1");
        page.findViewById(R.id.submit_button).performClick();
        assertEquals("请填写收货人、电话和地址", ShadowToast.getTextOfLatestToast());
        // A null intent means nothing was started, so a refused submit must not navigate.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
