package com.xx.module.user_center.coupon2.mine;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineCouponListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void bothTabsListMyCoupons() throws Exception {
        Backend.signIn();
        MineCouponListActivity a = Robolectric.buildActivity(MineCouponListActivity.class).setup().get();
        Backend.settle();
        StringBuilder counts = new StringBuilder();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            // Rows laid out on screen, not only held by the adapter.
            counts.append(f.getClass().getSimpleName()).append('=').append(rv.getChildCount()).append(' ');
        }
        assertEquals("CouponListFragment=1 UnavailableCouponFragment=1 ", counts.toString());
    }
}
