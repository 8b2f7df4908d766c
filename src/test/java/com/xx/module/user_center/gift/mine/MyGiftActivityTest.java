/*
 * Lists the user's gift cards, opens the first card's usage dialog with its number and order
 * records, and follows the toolbar button to the guide page. Both the main list and the dialog's
 * record list must be laid out before their rows can be read.
 */
package com.xx.module.user_center.gift.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.base_server.webview.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.giftcard.usage.GiftCardInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class MyGiftActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsCardsAndShowsTheirUse() throws Exception {
        Backend.signIn();
        MyGiftActivity a = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = a.findViewById(R.id.m_my_gift_rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // Row 0 shows the face value and the balance in different formats.
        assertEquals("面值：100.00元", ((TextView) rv.getChildAt(0).findViewById(R.id.face_value_text)).getText().toString());
        assertEquals("余额：¥60.00", ((TextView) rv.getChildAt(0).findViewById(R.id.balance_text)).getText().toString());
        // Clicking a card row opens a GiftCardInfoDialog.
        rv.getChildAt(0).performClick();
        Backend.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiftCardInfoDialog);
        assertEquals("卡号：\n6200000000000100", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.card_number_text)).getText().toString());
        // The dialog holds its own RecyclerView, which needs its own measure and layout.
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        records.measure(0, 0);
        records.layout(0, 0, 1080, 4000);
        // Only the "订单：" prefix of the first record is checked.
        assertTrue(((TextView) records.getChildAt(0).findViewById(R.id.order_number_text)).getText().toString().startsWith("订单："));

        // 使用说明 opens the guide page under its title.
        a.findViewById(R.id.title_edit).performClick();
        // The intent captured from the button click is used to build the WebViewActivity, so the
        // guide opens under the title the click passed.
        WebViewActivity guide = Robolectric.buildActivity(WebViewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("使用说明", ((TextView) ((ViewGroup) guide.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString());
    }
}
