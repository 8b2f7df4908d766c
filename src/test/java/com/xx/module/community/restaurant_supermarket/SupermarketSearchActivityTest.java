/*
 * Drives the supermarket search screen under Robolectric: a tap with nothing typed only shows a
 * prompt toast, then a typed query lists the matching goods. Backend.start runs once for the class
 * and Backend.signIn before each test, so the screen always opens for a signed-in user.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.search.SupermarketSearchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupermarketSearchActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    @Test public void searchListsTheMatchingGoods() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // whatever it requests on opening is already under way; settle follows before the first
        // tap.
        SupermarketSearchActivity search = Robolectric.buildActivity(SupermarketSearchActivity.class).setup().get();
        Backend.settle();
        search.findViewById(R.id.search_button).performClick();
        // With the input empty, the tap is expected to give only the prompt toast, and the list is
        // not checked until a query is typed.
        assertEquals("搜索商品", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_input)).setText("牛奶");
        search.findViewById(R.id.search_button).performClick();
        Backend.settle();
        RecyclerView rv = search.findViewById(R.id.recycler_view);
        // A RecyclerView creates and attaches row views only during layout, so without measure and
        // layout getChildAt(0) would return null; the 4000-pixel height leaves room for the
        // matching row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("鲜牛奶", ((TextView) rv.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
    }
}
