/*
 * Checks the community room list and one room's detail screen against the backend started for the
 * class. Both recyclers are forced through measure and layout so their rows exist as child views.
 * The list test reads the second row to check the sold-out mark. The detail test compares the
 * picture rows with the loaded room's image list.
 */
package com.xx.module.community.g9.room.list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubRoomAppDto;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.g9.room.info.RoomInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rooms of the community: the list and one room's details. */
@RunWith(RobolectricTestRunner.class)
public class RoomBookingTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Measures with a zero spec and lays out into a 1080 by 6000 box, so the recycler creates row
     * views that getChildAt can return. Without a layout pass, getChildAt would return null. The
     * tall box keeps both rows on screen.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    @Test public void listShowsRoomsAndMarksSoldOut() {
        RoomListActivity list = Robolectric.buildActivity(RoomListActivity.class,
                new Intent().putExtra("id", 1).putExtra("title", "会所房间")).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(list.findViewById(R.id.room_list));
        assertEquals(2, rv.getAdapter().getItemCount());
        // Child 1 is the second room. Its sold-out image must be VISIBLE, while the first room's
        // stays GONE.
        View sold = rv.getChildAt(1);
        assertEquals("标准间", ((TextView) sold.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, sold.findViewById(R.id.iv_sold_out).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.iv_sold_out).getVisibility());
        // With two rooms loaded, the empty view stays hidden.
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
    }

    @Test public void infoLoadsTheRoom() {
        RoomInfoActivity info = Robolectric.buildActivity(RoomInfoActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        // The loaded room is read from the activity's roomInfo field after the backend settles.
        ClubRoomAppDto room = info.roomInfo;
        assertEquals("行政套房", room.getName());
        // Each info image becomes one row, so the row count must equal the room's image list size.
        assertEquals(room.getInfoImages().size(), laidOut(info.findViewById(R.id.info_list)).getAdapter().getItemCount());

    }
}
