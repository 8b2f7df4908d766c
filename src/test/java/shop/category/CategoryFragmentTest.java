/*
 * Signs in through the shared ServiceLocator, reads the cart count from the API, then hosts
 * CategoryFragment in a bare AppCompatActivity. After Backend.settle(), it checks the tab count
 * and that the cart badge is visible and shows that count.
 */
package shop.category;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop tab: the home page first, a tab per child of the index's first category, and the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void addsTheCategoryTabsAndShowsTheCartCount() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        // The token is set on the shared locator before the count is requested, so the count below
        // is read under this login.
        ServiceLocator.getInstance().setToken(login.getToken());
        // The expected badge text comes from the API rather than a fixed number.
        int cart = ServiceLocator.getInstance().getApiService().getGoodsCarCount().execute().body().getData();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the lookups
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CategoryFragment()).commitNow();
        Backend.settle();
        TabLayout tabs = host.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        TextView badge = host.findViewById(R.id.car_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(cart), badge.getText().toString());
    }
}
