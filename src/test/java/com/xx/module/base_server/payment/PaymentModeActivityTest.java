/*
 * Pays gift card orders on the payment mode screen against Backend. Each test makes a new order
 * through the API service, opens the screen for that order id, and picks a pay method. The test
 * then reads the order status back through getOrderInfo. Card payment goes through the pay
 * password dialog, found as the latest shown AlertDialog. The card balance is backend state shared
 * by the class's tests, and only the successful card payment lowers it. The first test follows the
 * money into the club card list and its consume records.
 */
package com.xx.module.base_server.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.PaymentEntity;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.module.base_server.R;
import com.xx.module.user_center.card.consume.ConsumeListActivity;
import com.xx.module.user_center.card.list.CardListActivity;
import com.xx.module.user_center.card.list.CardListActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentModeActivityTest {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    private static int newOrder() throws Exception {
        // execute() runs the call synchronously on the test thread; the response body's data is
        // the new order's id.
        return ServiceLocator.getInstance().getApiService().saveGiftCardOrder(1, 1, "13800000000").execute().body().getData();
    }

    private static String status(int id) throws Exception {
        // Returns the order's status string, such as PAY_SUCCESS or PAY_WAIT, read straight from
        // the backend rather than from any screen.
        return ServiceLocator.getInstance().getApiService().getOrderInfo(id).execute().body().getData().getStatus();
    }

    private static PaymentModeActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentModeActivity.class)
                .putExtra("payment", new PaymentEntity(0, id, "100.00"));
        // Settling after setup lets the screen load the card balance before its radio button text
        // is read.
        PaymentModeActivity activity = Robolectric.buildActivity(PaymentModeActivity.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** Pays by the stored-value card (储值卡) with the pay password. */
    public static void payByCard(PaymentModeActivity activity, String password) {
        activity.<RadioButton>findViewById(R.id.radio_cardmoney).setChecked(true);
        activity.findViewById(R.id.action_pay).performClick();
        enterPayPassword(password);
    }

    /** Types the password into the pay password dialog that is showing and confirms it. */
    public static void enterPayPassword(String password) {
        // Casts the latest dialog, so any other dialog shown after the pay click would break this
        // cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in the dialog's view tree, found depth-first, is taken as the
        // password field.
        find(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
    }

    /**
     * Returns the first EditText in depth-first order, or null when the tree holds none.
     */
    private static EditText find(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = find(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void cardPaymentWithPayPasswordPaysOrder() throws Exception {
        int id = newOrder();
        PaymentModeActivity activity = open(id);
        // The title bar's second child is its title text.
        assertEquals("支付方式", ((android.widget.TextView) ((ViewGroup) activity.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString());
        RadioButton card = activity.findViewById(R.id.radio_cardmoney);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The balance starts at 500.00; the payment of 100.00 below brings it to 400.00.
        assertEquals("储值卡（余额：500.00）", card.getText().toString());
        payByCard(activity, "123456");
        assertTrue(activity.isFinishing());
        assertEquals("PAY_SUCCESS", status(id));
        // A second order is opened only to read the card balance again: 500.00 − 100.00 = 400.00.
        assertEquals("储值卡（余额：400.00）", open(newOrder()).<RadioButton>findViewById(R.id.radio_cardmoney).getText().toString());
        // the purse is the club card: 我的 -> 会员卡 shows its money less the payment, and the payment among its records
        CardListActivity cards = Robolectric.buildActivity(CardListActivity.class).setup().get();
        Backend.settle();
        // The card list shows the same balance, with its label prefix, on its first row.
        assertEquals("余额：400.00", ((TextView) CardListActivityTest.list(cards).getChildAt(0).findViewById(R.id.balance_text)).getText().toString());
        Intent records = new Intent(cards, ConsumeListActivity.class).putExtra("info",
                ServiceLocator.getInstance().getApiService().getClubCardList(1, 10).execute().body().getData().getList().get(0));
        ConsumeListActivity consume = Robolectric.buildActivity(ConsumeListActivity.class, records).setup().get();
        Backend.settle();
        RecyclerView rv = CardListActivityTest.list(consume);
        // A 400-pixel-high viewport holds only part of the first page, so scrolling reaches the
        // end and loads more.
        rv.layout(0, 0, 1080, 400);
        rv.scrollBy(0, 100000); // the payment is the last record, on the second page
        Backend.settle();
        // The second scroll brings the rows appended by the settled page load into view, so the
        // last child is the final record.
        rv.scrollBy(0, 100000);
        View last = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals("消费", ((TextView) last.findViewById(R.id.name_text)).getText().toString());
        assertEquals("-100.00", ((TextView) last.findViewById(R.id.money_text)).getText().toString());
    }

    @Test
    public void wrongPayPasswordKeepsOrderUnpaid() throws Exception {
        int id = newOrder();
        PaymentModeActivity activity = open(id);
        payByCard(activity, "000000");
        // A wrong pay password gets the backend's error toast, the screen stays open, and the
        // order is still waiting for payment.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("PAY_WAIT", status(id));
    }

    @Test
    public void weChatAndAlipayLeaveOrderUnpaid() throws Exception {
        int id = newOrder();
        PaymentModeActivity activity = open(id);
        // Each channel is chosen and paid in turn; neither completes payment here, so the screen
        // stays and the order stays PAY_WAIT.
        activity.<RadioButton>findViewById(R.id.radio_weixin).setChecked(true);
        activity.findViewById(R.id.action_pay).performClick();
        Backend.settle();
        activity.<RadioButton>findViewById(R.id.radio_zhifubao).setChecked(true);
        activity.findViewById(R.id.action_pay).performClick();
        Backend.settle();
        assertFalse(activity.isFinishing());
        assertEquals("PAY_WAIT", status(id));
    }
}
