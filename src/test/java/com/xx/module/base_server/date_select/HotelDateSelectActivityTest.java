/*
 * Drives the hotel date picker under Robolectric: it opens the screen with an empty HotelEntity as
 * the "date" extra, collects the calendar's clickable day cells by walking its view tree, and
 * clicks a start and an end day. It then checks the nights label and clicks the confirm control.
 * While that click runs, the test is registered on EventBus, so onEvent stores the posted
 * HotelEntity in picked and the test can measure its span in days. Each test unregisters in
 * finally so a failing click does not leave this instance subscribed for later tests.
 */
package com.xx.module.base_server.date_select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xx.common.entity.HotelEntity;
import com.xx.hwt.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HotelDateSelectActivityTest {
    /**
     * Set only by onEvent while the test is registered; if nothing is posted it stays null and the
     * span check throws a NullPointerException.
     */
    private HotelEntity picked;

    @Subscribe
    public void onEvent(HotelEntity hotel) {
        picked = hotel;
    }

    /** The calendar's day cells, from the first of this month on. */
    private static void days(View v, List<View> out) {
        // Depth-first, parent before children, so cells land in layout order; TextViews without a
        // click listener, such as weekday headers, are skipped.
        if (v instanceof TextView && v.hasOnClickListeners()) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) days(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void pickedStayShowsNightsAndIsPostedOnConfirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDateSelectActivity.class)
                .putExtra("date", new HotelEntity());
        HotelDateSelectActivity activity = Robolectric.buildActivity(HotelDateSelectActivity.class, intent).setup().get();
        assertEquals("入住时间", activity.<TextView>findViewById(R.id.begin_label).getText().toString());
        List<View> days = new ArrayList<>();
        days(activity.findViewById(R.id.calendar), days);
        // DAY_OF_MONTH is 1-based, so today's cell index is day minus one; on the 10th, today is
        // 9, the clicks hit indexes 11 and 14, the 12th and 15th, which is three nights.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        days.get(today + 2).performClick();
        days.get(today + 5).performClick();
        assertEquals("共3晚", activity.<TextView>findViewById(R.id.nights_text).getText().toString());

        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.title_edit).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(activity.isFinishing());
        // One hour is added before truncating to whole days so a span made an hour short by a
        // clock shift still counts fully: 71 h + 1 h = 72 h gives 3.
        assertEquals(3, TimeUnit.MILLISECONDS.toDays(picked.getEndDate().getTime() - picked.getBeginDate().getTime() + 3600_000));
    }

    @Test
    public void aStartAloneIsPostedAsOneNight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDateSelectActivity.class)
                .putExtra("date", new HotelEntity());
        HotelDateSelectActivity activity = Robolectric.buildActivity(HotelDateSelectActivity.class, intent).setup().get();
        List<View> days = new ArrayList<>();
        days(activity.findViewById(R.id.calendar), days);
        // DAY_OF_MONTH + 4 equals today's index + 5: a single start day five days ahead, with no
        // end day clicked.
        days.get(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + 4).performClick();
        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.title_edit).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, TimeUnit.MILLISECONDS.toDays(picked.getEndDate().getTime() - picked.getBeginDate().getTime() + 3600_000));
    }
}
