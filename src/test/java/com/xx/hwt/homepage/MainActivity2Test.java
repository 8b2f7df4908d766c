/*
 * Opens MainActivity2 with a chosen intent action after putting a project into UserSession. It
 * checks which bottom tab the action selects, what the selected tab shows from the backend, that a
 * user centre entry starts the coupon screen, and that back must be pressed twice. Views are found
 * by their shown text through a recursive search, so the checks depend on the backend's seeded
 * names.
 */
package com.xx.hwt.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.user_center.coupon2.receive.CouponReceiveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's rules: a routed action picks the bottom tab (and the privilege sub-tab), the user centre's entries open their screens; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Each call builds a fresh activity; the project JSON carries only id, name and indexName, so
     * any other field the screens read comes back as Gson's default.
     */
    private static MainActivity2 open(String action) {
        UserSession.getInstance().setProject(new Gson().fromJson("{\"id\":1,\"name\":\"阳光社区\",\"indexName\":\"阳光社区\"}", ProjectAppDto.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class).setAction(action);
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
        Backend.settle();
        return activity;
    }

    @Test
    public void routedActionSelectsItsTab() {
        MainActivity2 activity = open("privilegeHome_restaurant");
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.navigation_privilege).isChecked());
        // Only passes once the restaurant request has settled, because the name comes from the
        // backend's reply.
        assertNotNull("the restaurant sub-tab lists the backend's restaurants", find(activity.getWindow().getDecorView(), "米其林法餐"));

        activity = open("userCenterHome");
        menu = ((BottomNavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.navigation_mine).isChecked());
        // Clearing drops the intents recorded while the main screen started, so the next one read
        // is the one the click started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        find(activity.getWindow().getDecorView(), "领券中心").performClick();
        assertEquals(CouponReceiveActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity2 activity = open(null);
        // The first back only warns with a toast and keeps the activity; the second, with no clock
        // advance between them, finishes it.
        activity.onBackPressed();
        assertEquals("再次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth first over shown views; returns the first TextView whose text equals the key exactly,
     * or null.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
