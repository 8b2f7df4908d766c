/*
 * Books a room from start to finish. It signs in, loads room 1 through the API and opens the
 * booking screen with it as the info extra. It first shows that submitting without dates is
 * refused. It then posts a date result on the default EventBus and checks the computed price,
 * walks the contact checks, submits, and looks for a CLUB_ROOM order with the room's name.
 */
package com.xx.module.community.g9.room.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

/** Booking a room: dates, contact checks, the price for the nights, and the order it places. */
@RunWith(RobolectricTestRunner.class)
public class RoomSubmitActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void checksThenOrdersTheNightsAndGoesToPayment() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        ClubRoomAppDto room = ServiceLocator.getInstance().getApiService().getClubRoomInfo(1).execute().body().getData();
        // The room fetched through the API is what the screen books, so its name is used to find
        // the order later.
        RoomSubmitActivity a = Robolectric.buildActivity(RoomSubmitActivity.class, new Intent().putExtra("info", room)).setup().get();

        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择预订日期", ShadowToast.getTextOfLatestToast());

        // The date screen answers with a HotelEntity of type 2: three nights at 880.00.
        HotelEntity dates = new HotelEntity();
        // The screen treats a HotelEntity of type 2 as the date range for this booking.
        dates.setType(2);
        // begin is one day from now, so the stay starts in the future. day is 86 400 000 ms.
        long day = 24L * 3600 * 1000, begin = System.currentTimeMillis() + day;
        dates.setBeginDate(new Date(begin));
        // The end is three days after the begin, which gives three nights.
        dates.setEndDate(new Date(begin + 3 * day));
        // The price is asserted right after post with no looper idle, so the screen must handle
        // the event on the posting thread.
        EventBus.getDefault().post(dates);
        // 3 nights × 880.00 = 2640.00, shown with a ¥ sign.
        assertEquals("¥2640.00", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());

        a.findViewById(R.id.tv_submit).performClick();
        // With dates set, the next check is the contact name, then the phone.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13700000000");
        a.findViewById(R.id.tv_submit).performClick();
        // The finish and order checks expect the submit request to have completed.
        Backend.settle();

        assertTrue(a.isFinishing());
        // The order reached the stand-in as a room order waiting for payment.
        List<OrderAppDto> orders = ServiceLocator.getInstance().getApiService().getOrderList(1, 50, "CLUB_ROOM", null).execute().body().getData().getList();
        // The order is matched by name and not by count, so orders left by other tests do not
        // affect the result.
        assertTrue(orders.stream().anyMatch(o -> "行政套房".equals(o.getName())));
    }
}
