package com.xx.module.club365.share_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The unlock activity's share screen: its title, time and place, and sharing its link. */
@RunWith(RobolectricTestRunner.class)
public class ShareInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheUnlockActivityAndSharesItsLink() {
        ShareInfoActivity screen = Robolectric.buildActivity(ShareInfoActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        assertEquals("会所开放日", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-04-10 10:00 - 2024-04-10 12:00", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("会所大厅", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());

        screen.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("page/share"));
    }
}
