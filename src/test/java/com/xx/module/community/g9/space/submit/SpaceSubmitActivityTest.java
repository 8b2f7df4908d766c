/*
 * Books a field by the hour. The helper pick opens a time dialog from a view, finds its
 * NumberPickers, sets the hour wheel and confirms. The test signs in, loads field 1 and runs
 * through the screen's checks in order: date missing, end before start, end not after start, then
 * purpose missing. After submitting, it checks that the screen finishes, that the payment screen
 * gets the full total, and that a CLUB_FIELD order with the field's name exists.
 */
package com.xx.module.community.g9.space.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Booking a field: start before end, a purpose, the price by the hour, and the order it places. */
@RunWith(RobolectricTestRunner.class)
public class SpaceSubmitActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Walks the view tree depth first and adds the NumberPickers in the order it meets them. Views
     * that are neither pickers nor groups are skipped.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
    }

    /** Opens a picker by its view, sets the hour wheel (when hour >= 0) and confirms. */
    private static void pick(SpaceSubmitActivity a, int viewId, int hour) {
        // The dialog must be the newest one, so pick has to be called once per opening.
        a.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), wheels);
        // The fourth picker found is taken as the hour wheel. If the dialog has fewer than four
        // pickers, this throws IndexOutOfBoundsException. A negative hour leaves the defaults as
        // they are.
        if (hour >= 0) wheels.get(3).setValue(hour);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirm callback update the screen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test public void checksTimesAndPurposeThenOrders() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        ClubFieldAppDto field = ServiceLocator.getInstance().getApiService().getClubFieldInfo(1).execute().body().getData();
        SpaceSubmitActivity a = Robolectric.buildActivity(SpaceSubmitActivity.class, new Intent().putExtra("info", field)).setup().get();

        a.findViewById(R.id.submit).performClick();
        assertEquals("请选择预订日期", ShadowToast.getTextOfLatestToast());
        // Opening the end time before any start time is refused with a toast.
        a.findViewById(R.id.end_time).performClick();
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());

        pick(a, R.id.start_time, 10);
        pick(a, R.id.end_time, 10);
        // With both times at hour 10, the end is not after the start, so the screen rejects it.
        assertEquals("结束时间应大于开始时间", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.end_time, 13);
        // From 10 to 13 is 3 hours; 2400.00 / 3 gives 800.00 per hour.
        assertEquals("¥2400.00", ((TextView) a.findViewById(R.id.price)).getText().toString());

        a.findViewById(R.id.submit).performClick();
        assertEquals("请选择用途", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.purpose).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会议", ((TextView) a.findViewById(R.id.purpose)).getText().toString());

        a.findViewById(R.id.submit).performClick();
        Backend.settle();
        // The finish and payment checks expect the order request to have completed.
        assertTrue(a.isFinishing());
        // payment asks for the total of the three hours shown, not the price of one
        PaymentEntity payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        // 2400.00 is the three-hour total shown on the screen.
        assertEquals("2400.00", payment.getPrice());
        List<OrderAppDto> orders = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "CLUB_FIELD", null).execute().body().getData().getList();
        // The order is matched by name, so earlier CLUB_FIELD orders do not matter.
        assertTrue(orders.stream().anyMatch(o -> "多功能厅".equals(o.getName())));
    }
}
