/*
 * Follows the path from the check-in list to the share screen. Clicking the first unlock row
 * starts ShareInfoActivity, and the test then builds that screen from the very Intent that was
 * recorded, so whatever extras the list put in reach it unchanged. After a settle, the screen's
 * title, time range and address come from the Backend. Its share button starts a chooser whose
 * wrapped send Intent carries the link.
 */
package com.xx.module.club365.share_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.club365.check_in.CheckInActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An unlock activity of the check-in list opens its share screen: its title, time and place, and sharing its link. */
@RunWith(RobolectricTestRunner.class)
public class ShareInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void unlockActivityShowsAndSharesItsLink() {
        CheckInActivity checkIn = Robolectric.buildActivity(CheckInActivity.class, new Intent()).setup().get();
        Backend.settle();
        RecyclerView unlocks = checkIn.findViewById(R.id.unlock_list);
        unlocks.measure(0, 0);
        // Laid out so that the first row exists to be clicked.
        unlocks.layout(0, 0, 1000, 2000);
        unlocks.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareInfoActivity.class.getName(), opened.getComponent().getClassName());

        ShareInfoActivity screen = Robolectric.buildActivity(ShareInfoActivity.class, opened).setup().get();
        Backend.settle();
        assertEquals("会所开放日", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-04-10 10:00 - 2024-04-10 12:00", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("会所大厅", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());

        screen.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the actual send Intent in EXTRA_INTENT; the link is read from its
        // EXTRA_TEXT, and only its ending is checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("page/share"));
    }
}
