/*
 * Checks the goods info screen for goods id 2, which open() signs in for and builds. One test
 * reads the name, the price and the cart label, then adds the goods through the SKU dialog. It
 * checks the toast, checks that the shown and the backend cart counts both grow by one, and reads
 * the SKU on the last cart row. The other confirms the buy-now dialog and checks that it starts
 * the order confirmation screen with the goods info as the "info" extra.
 */
package com.xx.module.shop.goods_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.shop.shopping_car.ShoppingCarActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One goods item: its details, add to cart through the SKU dialog, and buy now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Shared start of both tests: signs in with the fixed phone and password, sets the token on
     * ServiceLocator, builds the screen for goods 2 and settles the backend.
     */
    private GoodsInfoActivity open() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        GoodsInfoActivity a = Robolectric.buildActivity(GoodsInfoActivity.class, new Intent().putExtra("id", 2)).setup().get();
        Backend.settle();
        return a;
    }

    @Test public void showsTheGoodsAndAddsItToTheCart() throws Exception {
        GoodsInfoActivity a = open();
        // The cart count comes from the backend, not from a constant, so the test holds whatever
        // rows are already in the cart. For example, 3 expects 购物车(3) now and 购物车(4) after the
        // add.
        int before = ServiceLocator.getInstance().getApiService().getGoodsCarCount().execute().body().getData();
        assertEquals("有机大米", ((TextView) a.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("¥89.00", ((TextView) a.findViewById(R.id.goods_price)).getText().toString());
        assertEquals("购物车(" + before + ")", ((TextView) a.findViewById(R.id.goods_cart)).getText().toString());

        // There is no settle between the click and the dialog lookup, so the SKU dialog is already
        // showing right after the click; only the positive button's add request is settled.
        a.findViewById(R.id.add_cart).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertEquals("购物车(" + (before + 1) + ")", ((TextView) a.findViewById(R.id.goods_cart)).getText().toString());
        assertEquals(before + 1, (int) ServiceLocator.getInstance().getApiService().getGoodsCarCount().execute().body().getData());
        ShoppingCarActivity cart = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get(); // the new row reads its SKU
        Backend.settle();
        RecyclerView rv = cart.findViewById(R.id.recycler_view);
        // The cart list is laid out on 1080 by 2000 so its rows exist as children, and the last
        // child is taken as the row just added.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        assertEquals("标准装", ((TextView) rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.attr)).getText().toString());
    }

    @Test public void buyNowHandsTheSkuToTheOrderConfirmation() throws Exception {
        GoodsInfoActivity a = open();
        a.findViewById(R.id.buy_now).performClick();
        Button buy = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("立即购买", buy.getText().toString());
        buy.performClick();
        Backend.settle();
        // getNextStartedActivity returns the intent the buy button started, so the assertions read
        // the target screen and the parcelable GoodsInfoAppDto carried in it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.xx.module.shop.order_goods.OrderConfirmGoodsActivity", next.getComponent().getClassName());
        assertEquals(2, ((GoodsInfoAppDto) next.getParcelableExtra("info")).getId());
    }
}
