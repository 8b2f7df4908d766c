/*
 * Logs in, fetches club activity 1 and hands it to the sign-up screen as the "info" extra, so the
 * price shows without a settle. The test then steps the head count and submits with contact fields
 * missing to check each toast in turn. Finally it submits a full form and looks up the user's
 * CLUB_ACTIVITY orders to find the new one by name.
 */
package com.xx.module.community.g9.active.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Signing up for a club activity: contact checks, the head count, and the order it places. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSubmitActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void checksCountsAndSignsUp() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        ClubActivityAppDto info = ServiceLocator.getInstance().getApiService().getClubActivityInfo(1).execute().body().getData();
        ActiveSubmitActivity a = Robolectric.buildActivity(ActiveSubmitActivity.class, new Intent().putExtra("info", info)).setup().get();
        assertEquals("¥199.00", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());

        TextView count = a.findViewById(R.id.tv_count);
        // Minus comes first, before any add, so the lower bound of the count is exercised before
        // the count settles at 2.
        a.findViewById(R.id.iv_minus).performClick();
        a.findViewById(R.id.iv_add).performClick();
        a.findViewById(R.id.iv_add).performClick();
        a.findViewById(R.id.iv_minus).performClick();
        assertEquals("2", count.getText().toString());

        a.findViewById(R.id.tv_submit).performClick();
        // Name is checked before phone: with both empty, only the name toast shows.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("李四");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13700000000");
        a.findViewById(R.id.tv_submit).performClick();
        // Settled only after the full submit, since the earlier submits stop at a toast.
        Backend.settle();

        assertTrue(a.isFinishing());
        List<OrderAppDto> orders = ServiceLocator.getInstance().getApiService().getOrderList(1, 50, "CLUB_ACTIVITY", null).execute().body().getData().getList();
        // The order list is read with 1 and 50 and the CLUB_ACTIVITY type; the match is by
        // activity name, not by id.
        assertTrue(orders.stream().anyMatch(o -> "红酒品鉴会".equals(o.getName())));
    }
}
