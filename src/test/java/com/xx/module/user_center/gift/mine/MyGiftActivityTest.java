package com.xx.module.user_center.gift.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.giftcard.usage.GiftCardInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class MyGiftActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsCardsAndShowsTheirUse() throws Exception {
        ServiceLocator.getInstance().setToken(ServiceLocator.getInstance().getApiService()
                .hwLogin("13800000000", "123456", null).execute().body().getData().getToken());
        MyGiftActivity a = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = a.findViewById(R.id.m_my_gift_rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        assertEquals("面值：100.00元", ((TextView) rv.getChildAt(0).findViewById(R.id.face_value_text)).getText().toString());
        assertEquals("余额：¥60.00", ((TextView) rv.getChildAt(0).findViewById(R.id.balance_text)).getText().toString());
        rv.getChildAt(0).performClick();
        Backend.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GiftCardInfoDialog);
    }
}
