/*
 * Pays a course booking entirely from gift card balance while signed in through Backend.signIn.
 * open fetches course 1 and builds the order form from it. submit presses submit and then types a
 * pay password through the helper from PaymentModeActivityTest, so a wrong password can be tried
 * before the right one on the same form. After paying, the test reopens the form and the gift card
 * list to check where the 99.00 came from.
 */
package com.xx.module.club365.active_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.base_server.payment.PaymentModeActivityTest;
import com.xx.module.user_center.gift.mine.MyGiftActivity;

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

/** A booking paid by the gift card: the pay password is checked, then the balance pays the whole price. */
@RunWith(RobolectricTestRunner.class)
public class ActiveOrderGiftCardTest {
    @BeforeClass public static void backend() { Backend.start(); }

    private static ActiveOrderActivity open() throws Exception {
        ActivityCourseInfoAppDto course = ServiceLocator.getInstance().getApiService().getActivityCourseInfo(1).execute().body().getData();
        ActiveOrderActivity order = Robolectric.buildActivity(ActiveOrderActivity.class, new Intent().putExtra("data", course)).setup().get();
        Backend.settle();
        return order;
    }

    private static void submit(ActiveOrderActivity order, String password) {
        order.findViewById(R.id.submit_button).performClick();
        // The gift card path asks for a pay password after submit, so each submit here is paired
        // with one entry.
        PaymentModeActivityTest.enterPayPassword(password);
    }

    @Test public void giftCardPaysTheBookingOnlyWithThePayPassword() throws Exception {
        Backend.signIn();
        ActiveOrderActivity order = open();
        assertEquals("（余：160.00）", ((TextView) order.findViewById(R.id.balance_text)).getText().toString());
        ((CompoundButton) order.findViewById(R.id.gift_card_switch)).setChecked(true);
        // The 160.00 balance covers the 99.00 price, so nothing is left to pay.
        assertEquals("合计：¥0.00", ((TextView) order.findViewById(R.id.total_text)).getText().toString());
        View form = order.findViewById(R.id.recycler_view);
        ActiveCourseBookingTest.layout(form);
        List<EditText> fields = new ArrayList<>();
        ActiveCourseBookingTest.inputs(form, fields);
        fields.get(0).setText("张三");
        fields.get(1).setText("13800000000");

        // With the wrong password the error toast shows and the form stays open for another try.
        submit(order, "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());

        submit(order, "123456");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        // With the total at 0.00 no payment screen is started, unlike the unpaid path, where
        // finishing leads on to payment.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the gift cards paid the 99.00, the older one (60.00) first
        assertEquals("（余：61.00）", ((TextView) open().findViewById(R.id.balance_text)).getText().toString());
        MyGiftActivity mine = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        Backend.settle();
        RecyclerView cards = mine.findViewById(R.id.m_my_gift_rv);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 4000);
        // The older card (60.00) is drained first, so the first row shows 0.00 and the second
        // keeps 61.00.
        assertEquals("余额：¥0.00", ((TextView) cards.getChildAt(0).findViewById(R.id.balance_text)).getText().toString());
        assertEquals("余额：¥61.00", ((TextView) cards.getChildAt(1).findViewById(R.id.balance_text)).getText().toString());
        // Clicking a card opens a dialog that lists its records.
        cards.getChildAt(1).performClick();
        Backend.settle();
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        records.measure(0, 0);
        records.layout(0, 0, 1080, 4000);
        // The second card paid the remaining 99.00 - 60.00 = 39.00, and its record shows the
        // balance left afterwards.
        assertEquals("-39.00", ((TextView) records.getChildAt(0).findViewById(R.id.money_text)).getText().toString());
        assertEquals("余：61.00", ((TextView) records.getChildAt(0).findViewById(R.id.balance_text)).getText().toString());
    }
}
