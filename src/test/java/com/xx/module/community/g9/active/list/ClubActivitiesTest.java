/*
 * Checks two club activity screens against the Backend. The first is the list for id 1, whose rows
 * take their price colour from the list's params. The second is the details screen for activity 2,
 * where the test reads the activityInfo field directly and matches the image list's size to it.
 */
package com.xx.module.community.g9.active.list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.g9.active.info.ActiveInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The club's activities: the home list styled by its params, and one activity's details. */
@RunWith(RobolectricTestRunner.class)
public class ClubActivitiesTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void homeListsActivitiesInItsColours() {
        ActiveListActivity a = Robolectric.buildActivity(ActiveListActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        // A height of 6000 leaves room for both rows to bind.
        rv.layout(0, 0, 1080, 6000);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0);
        TextView price = first.findViewById(R.id.tv_price);
        assertEquals("红酒品鉴会", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥199.00", price.getText().toString());
        // The price colour follows the params rather than the layout's default.
        assertEquals(Color.parseColor("#E64A19"), price.getCurrentTextColor());
        // With two activities loaded, the empty view stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
    }

    @Test public void infoLoadsTheActivity() {
        ActiveInfoActivity a = Robolectric.buildActivity(ActiveInfoActivity.class, new Intent().putExtra("id", 2)).setup().get();
        Backend.settle();
        assertEquals("雪茄沙龙", a.activityInfo.getName());
        RecyclerView images = a.findViewById(R.id.recycler_view);
        // The image list has one row per entry of infoImages.
        assertEquals(a.activityInfo.getInfoImages().size(), images.getAdapter().getItemCount());
    }
}
