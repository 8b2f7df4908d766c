/*
 * Shows a parcel's tracking steps from a JSON string passed in the intent, and copies the tracking
 * number to the clipboard. The test neither signs in nor settles, so the screen is built only from
 * the "info" and "address" extras.
 */
package com.xx.module.user_center.delivery;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeliveryActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheTrackAndCopiesTheNumber() {
        // Two entries sit in "list", newest first, and "number" is the value the copy button is
        // expected to place on the clipboard.
        String info = "{\"expName\":\"顺丰速运\",\"number\":\"SF1000000001\",\"issign\":\"0\",\"list\":["
                + "{\"time\":\"2024-03-07 12:00\",\"status\":\"运输中\"},{\"time\":\"2024-03-07 09:00\",\"status\":\"已揽收\"}]}";
        DeliveryActivity activity = Robolectric.buildActivity(DeliveryActivity.class,
                new Intent().putExtra("info", info).putExtra("address", "世纪大道1号")).setup().get();
        // One adapter item for each of the two tracking steps.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        activity.findViewById(R.id.copy_button).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds exactly the "number" field.
        assertEquals("SF1000000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
