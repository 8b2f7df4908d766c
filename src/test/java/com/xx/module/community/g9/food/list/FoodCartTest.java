/*
 * Works the club's food cart from two screens against the Backend. The menu test adds and removes
 * a dish from its row and checks the row count, the selected count and the amount due after each
 * settle. The details test steps the same cart from the dish screen. laidOut measures and lays out
 * a list so its rows are bound, and it is called again after each change to fetch the rebound row.
 */
package com.xx.module.community.g9.food.list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.g9.food.info.FoodInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The club's dishes: the menu with its cart buttons, and one dish's details with its own. */
@RunWith(RobolectricTestRunner.class)
public class FoodCartTest {
    @BeforeClass public static void backend() { Backend.start(); }

    private static RecyclerView laidOut(RecyclerView rv) {
        // measure(0, 0) is unspecified on both axes; layout then fixes the size at 1080 by 8000.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    @Test public void menuAddsAndRemovesDishes() {
        FoodListActivity a = Robolectric.buildActivity(FoodListActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(a.findViewById(R.id.recycler_view));
        assertEquals(2, rv.getAdapter().getItemCount());
        View steak = rv.getChildAt(0);
        assertEquals("招牌牛排", ((TextView) steak.findViewById(R.id.tv_name)).getText().toString());
        // The count is hidden while the dish is not in the cart.
        assertEquals(View.GONE, steak.findViewById(R.id.tv_count).getVisibility());

        a.findViewById(R.id.submit_view).performClick();
        // Submitting with an empty cart stops at a toast.
        assertEquals("请先加购美食", ShadowToast.getTextOfLatestToast());

        steak.findViewById(R.id.iv_plus).performClick();
        Backend.settle();
        steak.findViewById(R.id.iv_plus).performClick();
        Backend.settle();
        // Laid out again and fetched again, so the checks read the updated row.
        steak = laidOut(rv).getChildAt(0);
        assertEquals("2", ((TextView) steak.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("已选菜品（2）", ((TextView) a.findViewById(R.id.selected_count_text)).getText().toString());
        // Two steaks at 168.00 each: 2 × 168.00 = 336.00.
        assertEquals("需支付：¥336.00", ((TextView) a.findViewById(R.id.pay_text)).getText().toString());
        steak.findViewById(R.id.iv_minus).performClick();
        Backend.settle();
        steak = laidOut(rv).getChildAt(0);
        assertEquals("1", ((TextView) steak.findViewById(R.id.tv_count)).getText().toString());
        // At a count of 1 the minus button is still shown.
        assertEquals(View.VISIBLE, steak.findViewById(R.id.iv_minus).getVisibility());
        assertEquals("需支付：¥168.00", ((TextView) a.findViewById(R.id.pay_text)).getText().toString());
    }

    @Test public void detailsAddToTheCart() {
        FoodInfoActivity a = Robolectric.buildActivity(FoodInfoActivity.class, new Intent().putExtra("id", 2)).setup().get();
        Backend.settle();
        assertEquals("海鲜意面", a.food.getName());
        TextView count = a.findViewById(R.id.tv_count);
        assertEquals("0", count.getText().toString());
        a.findViewById(R.id.iv_cart_minus).performClick();
        a.findViewById(R.id.iv_add).performClick();
        Backend.settle();
        // The count was 0 and minus came first, yet one add gives 1, so minus at 0 left the count
        // at 0.
        assertEquals("1", count.getText().toString());
        a.findViewById(R.id.iv_cart_minus).performClick();
        Backend.settle();
        assertEquals("0", count.getText().toString());
    }
}
