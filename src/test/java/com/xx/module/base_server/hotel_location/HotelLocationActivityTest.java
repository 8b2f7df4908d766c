/*
 * Starts Backend once for the class, opens the hotel location screen and settles pending backend
 * work. It then checks the two tab labels, the city list and its letter index, filters the list by
 * typed text, and taps the one remaining row while subscribed to HotelLocationEvent. The list is
 * measured and laid out by hand because findViewHolderForAdapterPosition only returns holders for
 * rows that have been laid out. Unregistering in finally keeps this instance from receiving events
 * after the test.
 */
package com.xx.module.base_server.hotel_location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.event.HotelLocationEvent;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelLocationActivityTest {
    private HotelLocationEvent picked;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Subscribe
    public void onEvent(HotelLocationEvent event) {
        picked = event;
    }

    /**
     * Returns a laid-out row's city text; a position without a bound holder makes
     * findViewHolderForAdapterPosition return null and this throws.
     */
    private static String city(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.<TextView>findViewById(R.id.tv_city).getText().toString();
    }

    @Test
    public void citiesSortedByLetterSearchedAndPicked() {
        HotelLocationActivity activity = Robolectric.buildActivity(HotelLocationActivity.class).setup().get();
        Backend.settle();
        assertEquals("国内", activity.<TextView>findViewById(R.id.hotel_tab).getText().toString());
        assertEquals("国际", activity.<TextView>findViewById(R.id.restaurant_tab).getText().toString());
        RecyclerView parent = activity.findViewById(R.id.parent_recycler);
        // A 1000×2000 area gives the first rows real view holders so city() and the later click
        // can reach them.
        parent.measure(0, 0);
        parent.layout(0, 0, 1000, 2000);
        assertEquals(3, parent.getAdapter().getItemCount());
        assertEquals("北京", city(parent, 0));
        // The adapter maps the index letter S to position 1, right after the first entry.
        assertEquals(1, ((app.core.module.baseserver.hotel.CityAdapter) parent.getAdapter()).getGroupPosition("S"));

        activity.<EditText>findViewById(R.id.search_input).setText("深");
        // Typing filters the list only after the pending work is settled; before that the count is
        // still 3.
        Backend.settle();
        assertEquals(1, parent.getAdapter().getItemCount());

        EventBus.getDefault().register(this);
        try {
            // Laid out again because the filtered adapter changed, and the holder at position 0
            // must be rebound before it is clicked.
            parent.layout(0, 0, 1000, 2000);
            parent.findViewHolderForAdapterPosition(0).itemView.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertNotNull(picked);
        assertTrue(activity.isFinishing());
    }
}
