/*
 * Opens the community activities list without signing in and checks that it shows two entries, the
 * first with its name and its time under a "活动时间：" prefix, and that the empty view is hidden. The
 * RecyclerView is measured and laid out so its first row exists before it is read.
 */
package com.xx.module.community.standard.active.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The community's activities page. */
@RunWith(RobolectricTestRunner.class)
public class ActiveListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsTheCommunitysActivities() {
        ActiveListActivity a = Robolectric.buildActivity(ActiveListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0);
        assertEquals("邻里运动会", ((TextView) first.findViewById(R.id.name_view)).getText().toString());
        assertEquals("活动时间：2024-04-20 09:00", ((TextView) first.findViewById(R.id.time_view)).getText().toString());
        // With items present the empty view must be gone, not merely invisible.
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
    }
}
