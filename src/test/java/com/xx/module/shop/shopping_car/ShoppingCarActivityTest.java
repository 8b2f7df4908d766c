/*
 * Checks the cart screen through its first row. Settling with nothing checked is refused with a
 * toast. Checking the row and pressing plus gives count 2 and a total of ¥256.00. Settling then
 * starts the cart order confirmation with that row in the "goodsList" extra, and deleting the row
 * empties the list and shows the empty view.
 */
package com.xx.module.shop.shopping_car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.GoodsCarItemAppDto;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.shop.order_car.OrderConfirmCarActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The shop cart: its rows, a count change, settling the checked rows and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCarActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Lays out the cart list on 1080 by 2000 so it has child views, then returns the view with the
     * given id inside the first row. Each call lays the list out anew, so the row is looked up
     * again after every change.
     */
    private static View row(ShoppingCarActivity a, int id) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        return rv.getChildAt(0).findViewById(id);
    }

    @Test public void changesACountSettlesTheCheckedRowsAndDeletes() {
        ShoppingCarActivity a = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        Backend.settle();
        // The row's check box carries the goods name as its text.
        assertEquals("坚果礼盒", ((TextView) row(a, R.id.check_box)).getText().toString());
        a.findViewById(R.id.settle_button).performClick();
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        row(a, R.id.check_box).performClick();
        row(a, R.id.add_button).performClick();
        Backend.settle();
        assertEquals("2", ((TextView) row(a, R.id.count_text)).getText().toString());
        // Count 2 at 128.00 each gives 2 × 128.00 = 256.00 for the one checked row.
        assertEquals("合计：¥256.00", ((TextView) a.findViewById(R.id.total_text)).getText().toString());

        a.findViewById(R.id.settle_button).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderConfirmCarActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<GoodsCarItemAppDto> goods = (List<GoodsCarItemAppDto>) next.getSerializableExtra("goodsList");
        assertEquals(1, goods.get(0).getCarId());
        assertEquals(2, goods.get(0).getCount());

        row(a, R.id.delete_button).performClick();
        Backend.settle();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
    }
}
