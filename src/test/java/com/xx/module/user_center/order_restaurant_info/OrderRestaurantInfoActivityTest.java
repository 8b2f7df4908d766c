/*
 * Opens restaurant order 908 and checks that, once the order has loaded, the restaurant name field
 * shows the booked restaurant.
 */
package com.xx.module.user_center.order_restaurant_info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderRestaurantInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheRestaurantOrder() {
        // The id goes in as an int extra; a screen reading it with getLongExtra would get its
        // default instead, so the key's type matters.
        OrderRestaurantInfoActivity activity = Robolectric.buildActivity(OrderRestaurantInfoActivity.class, new Intent().putExtra("id", 908)).setup().get();
        Backend.settle();
        assertEquals("江南私房菜", ((TextView) activity.findViewById(R.id.restaurant_name)).getText().toString());
    }
}
