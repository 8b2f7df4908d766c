package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.ShoppingCartActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() throws Exception {
        ServiceLocator.getInstance().setToken(ServiceLocator.getInstance().getApiService()
                .hwLogin("13800000000", "123456", null).execute().body().getData().getToken());
    }

    private static RecyclerView rows(ShoppingCartActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    @Test public void countsChangeTheCheckedTotalAndLastOneRemovesTheRow() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Backend.settle();
        TextView total = cart.findViewById(R.id.total_text);
        assertEquals(2, rows(cart).getAdapter().getItemCount());
        cart.findViewById(R.id.settle_button).performClick();
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        rows(cart).getChildAt(0).findViewById(R.id.check_box).performClick();
        assertEquals("合计：¥24.00", total.getText().toString());
        rows(cart).getChildAt(0).findViewById(R.id.increase_button).performClick();
        Backend.settle();
        assertEquals("3", ((TextView) rows(cart).getChildAt(0).findViewById(R.id.count_text)).getText().toString());
        assertEquals("合计：¥36.00", total.getText().toString());

        rows(cart).getChildAt(1).findViewById(R.id.decrease_button).performClick();
        Backend.settle();
        assertEquals(1, rows(cart).getAdapter().getItemCount());
    }
}
