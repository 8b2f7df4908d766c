/*
 * Checks the category screen for category id 2. Once the backend has answered, it expects two tabs
 * with 厨具 as the second and two goods in the list, and after the second tab is selected and
 * settled, two goods again.
 */
package com.xx.module.shop.classify;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One category: "all" and a tab per child category, each tab listing its goods. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void tabsListTheGoodsOfTheCategory() {
        // setup() takes the activity through create, start and resume, so the screen has already
        // started its loads when Backend.settle() runs.
        ClassifyActivity a = Robolectric.buildActivity(ClassifyActivity.class,
                new Intent().putExtra("id", 2).putExtra("bannerType", "SHOP")).setup().get();
        Backend.settle();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("厨具", tabs.getTabAt(1).getText().toString());
        RecyclerView goods = a.findViewById(R.id.recycler_view);
        assertEquals(2, goods.getAdapter().getItemCount());

        // The tab is selected in code, with no click, and the list is read again only after the
        // backend settles.
        tabs.getTabAt(1).select();
        Backend.settle();
        assertEquals(2, goods.getAdapter().getItemCount());
    }
}
