/*
 * Opens the supermarket as a signed-in user. It checks the category bar and the full goods list,
 * then taps the third category and checks that only one product is shown. It then adds that
 * product to the cart and expects the cart badge to go up by one.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupermarketActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    private static RecyclerView rows(SupermarketActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    private static int cartCount(SupermarketActivity a) {
        // Removes every non-digit before parsing, so "(3)" reads as 3. Text with no digits leaves
        // an empty string and throws NumberFormatException.
        return Integer.parseInt(((TextView) a.findViewById(R.id.cart_count_text)).getText().toString().replaceAll("\\D", ""));
    }

    @Test public void categoryFiltersTheGoodsAndAddingFillsTheCart() {
        SupermarketActivity market = Robolectric.buildActivity(SupermarketActivity.class).setup().get();
        Backend.settle();
        LinearLayout categories = market.findViewById(R.id.category_bar);
        // The bar holds one child view per category, three in all.
        assertEquals(3, categories.getChildCount());
        // Before any category is chosen, both goods are listed.
        assertEquals(2, rows(market).getAdapter().getItemCount());

        // The category is chosen by its position in the bar: child 2 is the third.
        categories.getChildAt(2).performClick();
        Backend.settle();
        // The filtered list holds the one product of that category.
        assertEquals(1, rows(market).getAdapter().getItemCount());
        assertEquals("苹果", ((TextView) rows(market).getChildAt(0).findViewById(R.id.name_text)).getText().toString());

        int before = cartCount(market);
        rows(market).getChildAt(0).findViewById(R.id.add_button).performClick();
        Backend.settle();
        // One add raises the badge by one from whatever the cart held before.
        assertEquals(before + 1, cartCount(market));
    }
}
