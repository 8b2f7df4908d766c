/*
 * Fills the card guarantee form on waiting hotel order 904 one field at a time. Submit is pressed
 * after each gap to check that the screen names the first missing field, and the run ends with a
 * successful submission.
 */
package com.xx.module.user_center.order_hotel_info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderHotelInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void waitingOrderTakesACardGuarantee() {
        OrderHotelInfoActivity activity = Robolectric.buildActivity(OrderHotelInfoActivity.class, new Intent().putExtra("id", 904)).setup().get();
        Backend.settle();
        activity.findViewById(R.id.submit_button).performClick();
        // These validation toasts are read without a settle, so they are raised on the screen
        // before anything is sent.
        assertEquals("请输入信用卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.card_number_edit)).setText("6225880000000000");
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择信用卡类型", ShadowToast.getTextOfLatestToast());
        // Tapping the card type field is the only step that supplies a type before the final
        // submit, which the test expects to succeed.
        activity.findViewById(R.id.card_type_text).performClick();
        ((EditText) activity.findViewById(R.id.card_date_edit)).setText("2028-06");
        ((EditText) activity.findViewById(R.id.card_email_edit)).setText("a@b.com");
        activity.findViewById(R.id.submit_button).performClick();
        Backend.settle();
        assertEquals("担保信息已提交", ShadowToast.getTextOfLatestToast());
    }
}
