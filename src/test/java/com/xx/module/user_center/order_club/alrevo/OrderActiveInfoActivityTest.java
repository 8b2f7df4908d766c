/*
 * Opens the club activity order detail screen for order 909 under Robolectric and checks that the
 * name field shows the expected activity title once loading completes.
 */
package com.xx.module.user_center.order_club.alrevo;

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
public class OrderActiveInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheClubActivityOrder() {
        OrderActiveInfoActivity activity = Robolectric.buildActivity(OrderActiveInfoActivity.class, new Intent().putExtra("id", 909)).setup().get();
        // The name is read only after Backend.settle(), the step these tests take between opening
        // a screen and asserting on the data it loads.
        Backend.settle();
        assertEquals("会所品酒会", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
    }
}
