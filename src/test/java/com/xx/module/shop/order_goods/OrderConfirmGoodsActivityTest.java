package com.xx.module.shop.order_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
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

/** Confirming an order for one goods SKU: price times count, the default address, and the submitted order. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmGoodsActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheTotalAndSubmitsTheOrder() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        GoodsInfoAppDto info = ServiceLocator.getInstance().getApiService().getGoodsInfo(1).execute().body().getData();
        GoodsSKUAppDto sku = info.getSkus().get(0);
        sku.setCount(2);
        int orders = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GOODS", null).execute().body().getData().getList().size();

        OrderConfirmGoodsActivity a = Robolectric.buildActivity(OrderConfirmGoodsActivity.class,
                new Intent().putExtra("sku", sku).putExtra("info", info)).setup().get();
        Backend.settle();
        assertEquals("x2", ((TextView) a.findViewById(R.id.count_label)).getText().toString());
        assertEquals("¥256.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());

        a.findViewById(R.id.count_plus).performClick();
        Backend.settle();
        assertEquals("¥384.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());

        a.findViewById(R.id.submit).performClick();
        Backend.settle();
        assertTrue(a.isFinishing());
        assertEquals(orders + 1, ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GOODS", null).execute().body().getData().getList().size());
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test public void giftCardPaysItsBalanceAndTheRestWaitsForPayment() throws Exception {
        Backend.signIn();
        GoodsInfoAppDto info = ServiceLocator.getInstance().getApiService().getGoodsInfo(1).execute().body().getData();
        GoodsSKUAppDto sku = info.getSkus().get(0);
        sku.setCount(2);
        OrderConfirmGoodsActivity a = Robolectric.buildActivity(OrderConfirmGoodsActivity.class,
                new Intent().putExtra("sku", sku).putExtra("info", info)).setup().get();
        Backend.settle();
        CompoundButton giftCard = a.findViewById(R.id.gift_card_check);
        assertEquals("-160.0", giftCard.getText().toString());
        giftCard.setChecked(true);
        assertEquals("¥96.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());

        a.findViewById(R.id.submit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        edit(dialog.getWindow().getDecorView()).setText("123456");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        // 256.00 less the gift card's 160.00 is left to pay; the card is spent
        PaymentEntity payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        OrderAppDto order = ServiceLocator.getInstance().getApiService().getOrderInfo(payment.getId()).execute().body().getData();
        assertEquals("PAY_WAIT", order.getStatus());
        assertEquals("160.00", order.getGiftCardMoney());
        assertEquals("96.00", order.getMoney());
        assertEquals(0, ServiceLocator.getInstance().getApiService().getCardMoney().execute().body().getData().getGiftCard().signum());
    }
}
