/*
 * Exchanges a gift code, then shows that the same code cannot be exchanged twice. It also confirms
 * that the new card appears last in My Gifts and opens with its card number and no records. The
 * confirm button's enabled state follows the code's length, and each server step is followed by
 * Backend.settle().
 */
package com.xx.module.user_center.gift.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExchangeGiftActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void exchangesACodeOnce() throws Exception {
        Backend.signIn();
        ExchangeGiftActivity a = Robolectric.buildActivity(ExchangeGiftActivity.class).setup().get();
        EditText code = a.findViewById(R.id.m_exchange_gift_et);
        TextView confirm = a.findViewById(R.id.m_confirm_tv);
        code.setText("GIFT2024");
        // An 8-character code leaves confirm disabled.
        assertFalse(confirm.isEnabled());
        code.setText("GIFT20240401");
        // A 12-character code enables it.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        Backend.settle();
        // The first exchange opens a dialog whose description begins with the card's face value.
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.desc_text);
        assertTrue(desc.getText().toString().startsWith("面值300.00元"));
        ShadowDialog.getLatestDialog().dismiss();
        // The same code sent again gives a toast instead of a dialog.
        confirm.performClick();
        Backend.settle();
        assertEquals("已兑换", ShadowToast.getTextOfLatestToast());
        // My Gifts is built afresh, so its list includes the card just exchanged.
        androidx.recyclerview.widget.RecyclerView mine = Robolectric.buildActivity(com.xx.module.user_center.gift.mine.MyGiftActivity.class)
                .setup().get().findViewById(R.id.m_my_gift_rv);
        Backend.settle();
        mine.measure(0, 0);
        mine.layout(0, 0, 1080, 4000);
        // The new card is the last row of the list.
        assertEquals("面值：300.00元", ((TextView) mine.getChildAt(mine.getChildCount() - 1).findViewById(R.id.face_value_text)).getText().toString());
        // the activated card's use: its own number, no records yet
        mine.getChildAt(mine.getChildCount() - 1).performClick();
        Backend.settle();
        assertEquals("卡号：\n6200000000000300", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.card_number_text)).getText().toString());
        // The card has no records yet, so the dialog shows its empty view.
        assertEquals(android.view.View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.empty_view).getVisibility());
    }
}
