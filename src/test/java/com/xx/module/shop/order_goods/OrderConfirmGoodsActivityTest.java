/*
 * Checks the goods order confirmation screen, built from a GoodsInfoAppDto and one of its SKUs
 * passed as the "info" and "sku" extras. The first test checks the count, the total and the coupon
 * count, then a count increase, then that submitting adds one GOODS order. The second checks the
 * gift card lowering the total and the order left waiting for payment after the pay password. The
 * third checks that an address handed in through onActivityResult survives a stop and restart, and
 * that recreating the screen drops an open coupon dialog.
 */
package com.xx.module.shop.order_goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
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
import org.robolectric.android.controller.ActivityController;

/** Confirming an order for one goods SKU: price times count, the default address, and the submitted order. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmGoodsActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsTheTotalAndSubmitsTheOrder() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        // The goods and its first SKU are fetched from the backend, so the extras carry its real
        // prices. The SKU's count is set to 2 before the screen sees it.
        GoodsInfoAppDto info = ServiceLocator.getInstance().getApiService().getGoodsInfo(1).execute().body().getData();
        GoodsSKUAppDto sku = info.getSkus().get(0);
        sku.setCount(2);
        // The GOODS order count before submitting, read with page 1 and size 100, is the base for
        // the one-order increase checked at the end.
        int orders = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GOODS", null).execute().body().getData().getList().size();

        OrderConfirmGoodsActivity a = Robolectric.buildActivity(OrderConfirmGoodsActivity.class,
                new Intent().putExtra("sku", sku).putExtra("info", info)).setup().get();
        Backend.settle();
        assertEquals("x2", ((TextView) a.findViewById(R.id.count_label)).getText().toString());
        // ¥256.00 for count 2 means the SKU costs 128.00 each. One press of count_plus makes 3 ×
        // 128.00 = ¥384.00.
        assertEquals("¥256.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());
        assertEquals("1张优惠券", ((TextView) a.findViewById(R.id.coupon_count)).getText().toString()); // the received, effective goods coupon

        a.findViewById(R.id.count_plus).performClick();
        Backend.settle();
        assertEquals("¥384.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());

        a.findViewById(R.id.submit).performClick();
        Backend.settle();
        // The screen finishes once the order request settles, and the GOODS order list then holds
        // one more entry than before.
        assertTrue(a.isFinishing());
        assertEquals(orders + 1, ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GOODS", null).execute().body().getData().getList().size());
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
        // The gift card label shows the 160.00 it takes off. The total for 2 × 128.00 is 256.00,
        // so checking the card leaves 256.00 − 160.00 = ¥96.00, and no settle is needed for that.
        assertEquals("-160.00", giftCard.getText().toString());
        giftCard.setChecked(true);
        assertEquals("¥96.00", ((TextView) a.findViewById(R.id.total_price)).getText().toString());

        a.findViewById(R.id.submit).performClick();
        // The pay password goes in through the payment mode test's helper. The screen then started
        // carries a PaymentEntity whose id is the order id read back below.
        PaymentModeActivityTest.enterPayPassword("123456");
        // 256.00 less the gift card's 160.00 is left to pay; the card is spent
        PaymentEntity payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        OrderAppDto order = ServiceLocator.getInstance().getApiService().getOrderInfo(payment.getId()).execute().body().getData();
        assertEquals("PAY_WAIT", order.getStatus());
        assertEquals("160.00", order.getGiftCardMoney());
        assertEquals("96.00", order.getMoney());
        // A signum of 0 means the gift card balance is down to zero after this order.
        assertEquals(0, ServiceLocator.getInstance().getApiService().getCardMoney().execute().body().getData().getGiftCard().signum());
    }

    @Test public void aPickedAddressStaysWhenTheScreenComesBack() throws Exception {
        Backend.signIn();
        GoodsInfoAppDto info = ServiceLocator.getInstance().getApiService().getGoodsInfo(1).execute().body().getData();
        ActivityController<OrderConfirmGoodsActivity> screen = Robolectric.buildActivity(OrderConfirmGoodsActivity.class,
                new Intent().putExtra("sku", info.getSkus().get(0)).putExtra("info", info)).setup();
        Backend.settle();
        // The second address of the list is handed in as the picker's result, with request and
        // result code 100 and the address as the "data" extra.
        AddressAppDto other = ServiceLocator.getInstance().getApiService().getAddressList().execute().body().getData().get(1);
        screen.get().onActivityResult(100, 100, new Intent().putExtra("data", other));
        // Pause, stop, restart, start and resume replay the screen coming back into view, and
        // after settling, the phone of the handed-in address must still be shown.
        screen.pause().stop().restart().start().resume();
        Backend.settle();
        assertEquals(other.getTelphone(), ((TextView) screen.get().findViewById(R.id.phone)).getText().toString());

        // Recreated while the coupon dialog shows, the screen comes back without it.
        screen.get().findViewById(R.id.coupon_layout).performClick();
        // Idling the main looper runs the pending fragment transaction, so the dialog tagged
        // "coupon" can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("coupon"));
        // recreate() replaces the activity, and screen.get() then returns the new instance, whose
        // fragment manager must hold no "coupon" fragment.
        screen.recreate();
        Backend.settle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("coupon"));
    }
}
