/*
 * Opens the food order detail screen for order 911 and checks two things from the loaded data: the
 * status text reads as paid and the dish list holds two rows.
 */
package com.xx.module.user_center.order_club.fendatra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderFoodInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsThePaidFoodOrderWithItsDishes() {
        OrderFoodInfoActivity activity = Robolectric.buildActivity(OrderFoodInfoActivity.class, new Intent().putExtra("id", 911)).setup().get();
        Backend.settle();
        assertEquals("已支付", ((TextView) activity.findViewById(R.id.status_text)).getText().toString());
        // getItemCount counts the adapter's rows, not laid-out child views, so this check holds
        // even though the list is never measured.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.food_list)).getAdapter().getItemCount());
    }
}
