/*
 * Receives two coupons in the coupon centre and then checks how the owned-coupon screen splits
 * them between a usable tab and an expired tab. It checks row texts, the expanding info text, and
 * which activity the use button opens. Each list is laid out through laidOut before its rows are
 * read, and Backend.settle() follows every click that changes data.
 */
package com.xx.module.user_center.coupon2.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.club365.privilege_list.coupon.CouponPrivilegeListActivity;
import com.xx.module.user_center.coupon2.receive.CouponReceiveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineCouponListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Takes any root view, an activity's decor view or a fragment's view, and lays out the
     * recycler_view under it so its rows exist as children.
     */
    private static RecyclerView laidOut(View root) {
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Reads the text of the TextView with the given id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test public void aReceivedCouponIsUsableAndTheExpiredOneIsOnItsOwnTab() throws Exception {
        Backend.signIn();
        CouponReceiveActivity centre = Robolectric.buildActivity(CouponReceiveActivity.class).setup().get();
        Backend.settle();
        // Receives the coupon in row 1, then settles before the next click.
        laidOut(centre.getWindow().getDecorView()).getChildAt(1).findViewById(R.id.receive_button).performClick();
        Backend.settle();
        // Lays the list out afresh after the first receive has settled, then receives the coupon
        // in row 2.
        laidOut(centre.getWindow().getDecorView()).getChildAt(2).findViewById(R.id.receive_button).performClick();
        Backend.settle();

        MineCouponListActivity a = Robolectric.buildActivity(MineCouponListActivity.class).setup().get();
        Backend.settle();
        // Tab 0 is taken as the usable list and tab 1 as the expired list, in the order the
        // fragment manager returns them.
        Fragment[] tabs = a.getSupportFragmentManager().getFragments().toArray(new Fragment[0]);
        RecyclerView usable = laidOut(tabs[0].getView()), expired = laidOut(tabs[1].getView());
        // 3 usable rows after the two receives.
        assertEquals(3, usable.getChildCount());
        View first = usable.getChildAt(0);
        assertEquals("¥30\n满200元可用", text(first, R.id.money_text));
        assertEquals("10折\n满0元可用", text(usable.getChildAt(1), R.id.money_text));
        // Tapping the info toggle makes the coupon's info text visible.
        first.findViewById(R.id.info_toggle).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.info_text).getVisibility());
        assertEquals("商城满 200 可用", text(first, R.id.info_text));
        assertEquals(1, expired.getChildCount());
        assertEquals("¥20\n无门槛", text(expired.getChildAt(0), R.id.money_text));

        // 去使用 on the privilege service coupon lists the services it can be used on
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The started-activity queue was cleared just above, so the next started activity read
        // below is the one this click started.
        usable.getChildAt(2).findViewById(R.id.use_button).performClick();
        assertEquals(CouponPrivilegeListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
