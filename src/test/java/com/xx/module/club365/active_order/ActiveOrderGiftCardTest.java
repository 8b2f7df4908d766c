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

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.base_server.payment.PaymentModeActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        PaymentModeActivityTest.enterPayPassword(password);
    }

    @Test public void giftCardPaysTheBookingOnlyWithThePayPassword() throws Exception {
        Backend.signIn();
        ActiveOrderActivity order = open();
        assertEquals("（余：160.0）", ((TextView) order.findViewById(R.id.balance_text)).getText().toString());
        ((CompoundButton) order.findViewById(R.id.gift_card_switch)).setChecked(true);
        assertEquals("合计：¥0.00", ((TextView) order.findViewById(R.id.total_text)).getText().toString());
        View form = order.findViewById(R.id.recycler_view);
        ActiveCourseBookingTest.layout(form);
        List<EditText> fields = new ArrayList<>();
        ActiveCourseBookingTest.inputs(form, fields);
        fields.get(0).setText("张三");
        fields.get(1).setText("13800000000");

        submit(order, "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());

        submit(order, "123456");
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the gift card paid the 99.00
        assertEquals("（余：61.0）", ((TextView) open().findViewById(R.id.balance_text)).getText().toString());
    }
}
