package com.xx.module.shop.order_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Confirming an order for one goods SKU: price times count, the default address, and the submitted order. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmGoodsActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheTotalAndSubmitsTheOrder() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        GoodsInfoAppDto info = ServiceLocator.getInstance().getApiService().getGoodsInfo(1).execute().body().getData();
        GoodsSKUAppDto sku = info.getSkus().get(0);
        sku.setCount(2);
        int orders = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GOODS", null).execute().body().getData().getList().size();

        OrderConfirmGoodsActivity a = Robolectric.buildActivity(OrderConfirmGoodsActivity.class,
                new Intent().putExtra("sku", sku).putExtra("info", info)).setup().get();
        Backend.settle();
        assertEquals("x2", ((TextView) a.findViewById(R.id.count_label)).getText().toString());
        assertEquals("¥256.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());

        a.findViewById(R.id.count_plus).performClick();
        Backend.settle();
        assertEquals("¥384.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());

        a.findViewById(R.id.submit).performClick();
        Backend.settle();
        assertTrue(a.isFinishing());
        assertEquals(orders + 1, ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GOODS", null).execute().body().getData().getList().size());
    }
}
