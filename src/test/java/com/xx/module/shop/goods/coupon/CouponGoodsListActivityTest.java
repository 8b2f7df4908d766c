/*
 * Signs in and opens the goods list of coupon 1, expecting four items. It then opens the first
 * row's detail, confirms the SKU dialog with its positive button, and expects the add-to-cart
 * success toast.
 */
package com.xx.module.shop.goods.coupon;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.LoginAppDto;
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

/** The goods of a coupon, and adding one of them to the cart through the SKU dialog. */
@RunWith(RobolectricTestRunner.class)
public class CouponGoodsListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsTheGoodsAndAddsOneToTheCart() throws Exception {
        // The login call goes straight through the API, and its token is set on ServiceLocator
        // before the activity is built, so all the screen's requests happen after sign-in.
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        CouponGoodsListActivity a = Robolectric.buildActivity(CouponGoodsListActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());

        // A RecyclerView has no child views until it is measured and laid out, and nothing does
        // that here, so the list is laid out on a 1080 by 4000 area before child 0 is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.detail_button).performClick();
        Backend.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }
}
