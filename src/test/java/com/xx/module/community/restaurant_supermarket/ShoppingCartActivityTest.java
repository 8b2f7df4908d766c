/*
 * Works the shopping cart for a signed-in user. It shows that settling with nothing checked is
 * refused, then checks the first row and follows how the total tracks its count. Finally it opens
 * the second row's slide menu and deletes that row. Each read of the rows measures and lays out
 * the recycler again, so the child views reflect the latest adapter data.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.ShoppingCartActivity;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.SlidingButtonView;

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

    @Before public void signIn() { Backend.signIn(); }

    /**
     * Re-lays out the recycler on every call, so rows changed by a settled request are rebound
     * before they are read.
     */
    private static RecyclerView rows(ShoppingCartActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    private static int count(ShoppingCartActivity a, int row) {
        // Reads a row's count as an int. Text that is not a plain integer throws
        // NumberFormatException.
        return Integer.parseInt(((TextView) rows(a).getChildAt(row).findViewById(R.id.count_text)).getText().toString());
    }

    @Test public void countsChangeTheCheckedTotalAndDeleteRemovesTheRow() {
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        Backend.settle();
        TextView total = cart.findViewById(R.id.total_text);
        // The row count is recorded first, so the delete check works whatever the cart started
        // with.
        int rowsBefore = rows(cart).getAdapter().getItemCount();
        cart.findViewById(R.id.settle_button).performClick();
        // With no row checked, settling only shows the prompt.
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());

        // the first row is the milk at 12.00
        int milk = count(cart, 0);
        rows(cart).getChildAt(0).findViewById(R.id.check_box).performClick();
        // Checking the first row makes the total 12 × its count. With a count of 2, the total text
        // ends in ¥24.00.
        assertEquals(String.format("合计：¥%d.00", 12 * milk), total.getText().toString());
        rows(cart).getChildAt(0).findViewById(R.id.increase_button).performClick();
        Backend.settle();
        assertEquals(milk + 1, count(cart, 0));
        // After one increase, the total follows the new count: 12 × (milk + 1).
        assertEquals(String.format("合计：¥%d.00", 12 * (milk + 1)), total.getText().toString());

        // a slide opens the row's delete button
        ((SlidingButtonView) rows(cart).getChildAt(1).findViewById(R.id.sliding_button_view)).openMenu();
        // The delete button is only clicked after openMenu has run.
        rows(cart).getChildAt(1).findViewById(R.id.delete_button).performClick();
        Backend.settle();
        // Deleting one row leaves one fewer item in the adapter.
        assertEquals(rowsBefore - 1, rows(cart).getAdapter().getItemCount());
    }
}
