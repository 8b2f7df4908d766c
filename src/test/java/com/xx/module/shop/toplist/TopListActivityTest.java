/*
 * Checks the top list screen: one tab, named 热销榜, and a view pager whose page lists four goods.
 */
package com.xx.module.shop.toplist;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The popularity top lists: one tab per list, each page listing that list's goods. */
@RunWith(RobolectricTestRunner.class)
public class TopListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void showsEachListInItsTab() {
        TopListActivity a = Robolectric.buildActivity(TopListActivity.class).setup().get();
        Backend.settle();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("热销榜", tabs.getTabAt(0).getText().toString());
        ViewPager pager = a.findViewById(R.id.view_pager);
        // findViewById on the pager searches the page views it holds, so this finds the list of
        // the page built for tab 0.
        androidx.recyclerview.widget.RecyclerView list = pager.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
