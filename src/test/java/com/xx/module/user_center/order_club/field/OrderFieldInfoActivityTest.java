/*
 * Opens the field booking order detail screen for order 910 and checks that, after loading, the
 * name field shows the booked court's name.
 */
package com.xx.module.user_center.order_club.field;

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
public class OrderFieldInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheFieldOrder() {
        // The order id travels as an int extra under the key id, so a screen reading it with
        // getLongExtra would get its default instead of 910.
        OrderFieldInfoActivity activity = Robolectric.buildActivity(OrderFieldInfoActivity.class, new Intent().putExtra("id", 910)).setup().get();
        Backend.settle();
        assertEquals("羽毛球场", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
    }
}
