/*
 * Adds a GoodsListFragment made from the arguments 2 and 21 to a plain AppCompatActivity, lets the
 * local backend's answers arrive through Backend.settle, and checks that the recycler view ends up
 * holding two goods.
 */
package app.shop.goods;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A child category's tab of the shop: the goods of that category. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListFragmentTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsTheGoodsOfTheChildCategory() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view and its first request exist before
        // settle starts waiting on them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GoodsListFragment.newInstance(2, 21)).commitNow();
        Backend.settle();
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
