/*
 * Signs in as the seeded phone number, hosts HomeFragment in a plain activity and, once the index
 * answer has settled, counts the category, popular and goods lists. It then taps the first goods
 * row's detail button and confirms the dialog, expecting the add-to-cart toast. Each
 * Backend.settle waits for the requests the step before it started, so the order click, settle,
 * confirm, settle matters: asserting earlier would see an empty adapter or an older toast.
 */
package app.shop.home;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop home tab: categories, popular goods and the goods grid from the index, and add to cart. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Gives the recycler view a 1080 by 4000 pixel frame so it creates its row views; without a
     * layout pass it has no children, and getChildAt(0) at the click would return null.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test public void showsTheIndexAndAddsGoodsToTheCart() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        Backend.settle();
        // The first of the two categories fills the goods grid; the grid shows the rest.
        assertEquals(1, ((RecyclerView) host.findViewById(R.id.category_recycler)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) host.findViewById(R.id.popular_recycler)).getAdapter().getItemCount());
        RecyclerView goods = laidOut(host.findViewById(R.id.goods_recycler));
        assertEquals(2, goods.getAdapter().getItemCount()); // the goods of 食品

        goods.getChildAt(0).findViewById(R.id.detail_button).performClick();
        Backend.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }
}
