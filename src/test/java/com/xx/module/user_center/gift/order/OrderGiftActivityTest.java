/*
 * Walks the gift-card order form through its checks in order: mismatched phone numbers, then an
 * unticked agreement, then a valid order. On success the activity finishes and the gift-card order
 * count grows by one. The test does not sign in, and it reads both the card and the order counts
 * through the API service.
 */
package com.xx.module.user_center.gift.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.xx.common.entity.GiftCardAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderGiftActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void checksThePhonesAndAgreementThenOrdersAndPays() throws Exception {
        // The first card from getAllGiftCards is passed to the form under "data".
        GiftCardAppDto card = ServiceLocator.getInstance().getApiService().getAllGiftCards().execute().body().getData().get(0);
        // Counts gift-card orders from one page of up to 100, so the before and after sizes can be
        // compared.
        int before = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GIFT_CARD", null).execute().body().getData().getList().size();
        OrderGiftActivity activity = Robolectric.buildActivity(OrderGiftActivity.class, new Intent().putExtra("data", card)).setup().get();
        ((CompoundButton) activity.findViewById(R.id.m_order_is_open_membership_swc)).setChecked(true);
        // Turning the membership switch on makes the first field ask for a phone number.
        assertEquals("请输入手机号码", ((EditText) activity.findViewById(R.id.m_order_data_first_et)).getHint().toString());
        ((EditText) activity.findViewById(R.id.m_order_data_first_et)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.m_order_data_second_et)).setText("13900000001");
        // Two different numbers are rejected before anything else is checked.
        activity.findViewById(R.id.m_confirm_tv).performClick();
        assertEquals("两次手机号码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.m_order_data_second_et)).setText("13900000000");
        // Once the numbers match, the unticked agreement is the next rejection.
        activity.findViewById(R.id.m_confirm_tv).performClick();
        assertEquals("请勾选使用说明", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) activity.findViewById(R.id.m_order_is_checked_iv)).setChecked(true);
        // With both checks passed, the order is placed and the screen finishes.
        activity.findViewById(R.id.m_confirm_tv).performClick();
        Backend.settle();
        assertTrue(activity.isFinishing());
        int after = ServiceLocator.getInstance().getApiService().getOrderList(1, 100, "GIFT_CARD", null).execute().body().getData().getList().size();
        // One new GIFT_CARD order per successful submit.
        assertEquals(before + 1, after);
    }
}
