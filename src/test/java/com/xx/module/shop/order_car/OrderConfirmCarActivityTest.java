/*
 * Signs in and builds one cart item from JSON: price 128.00, freight 0 and count 1. It passes the
 * item as the "goodsList" extra to the cart order confirmation screen. It then expects a total of
 * ¥128.00 and a count of 1, and expects the screen to finish after submitting.
 */
package com.xx.module.shop.order_car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Confirming an order for cart items: the summed total and submission. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmCarActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void sumsTheItemsAndSubmits() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        ArrayList<GoodsCarItemAppDto> items = new ArrayList<>();
        // Gson's fromJson reads this lenient JSON, with unquoted keys and single-quoted strings.
        // With count 1 and freight 0, the expected total is just the price: 1 × 128.00 + 0 =
        // 128.00.
        items.add(new Gson().fromJson("{carId:1,name:'坚果礼盒',price:'128.00',freightPrice:'0',count:1}", GoodsCarItemAppDto.class));
        OrderConfirmCarActivity a = Robolectric.buildActivity(OrderConfirmCarActivity.class,
                new Intent().putExtra("goodsList", items)).setup().get();
        Backend.settle();
        assertEquals("¥128.00", ((TextView) a.findViewById(R.id.total_price_text)).getText().toString());

        assertEquals("1", ((TextView) a.findViewById(R.id.count_text)).getText().toString());

        a.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        // isFinishing() is true only if the screen called finish() once the submit request
        // settled.
        assertTrue(a.isFinishing());
    }
}
