/*
 * Checks the search results screen opened with the "key" extra 坚果. It expects one goods item
 * first, then one item with the empty view hidden for 家用 typed into the field, then zero items
 * with the empty view shown for a keyword that matches nothing.
 */
package com.xx.module.shop.search_info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search results: the goods matching the keyword, searched again from the field, and an empty result. */
@RunWith(RobolectricTestRunner.class)
public class SearchInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsTheGoodsOfTheKeyword() {
        SearchInfoActivity a = Robolectric.buildActivity(SearchInfoActivity.class, new Intent().putExtra("key", "坚果")).setup().get();
        Backend.settle();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) a.findViewById(R.id.search_edit)).setText("家用");
        // Each search reuses the same screen and list, and the counts go 1, 1, then 0, so each
        // result replaces the previous list rather than adding to it.
        a.findViewById(R.id.search_button).performClick();
        Backend.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());

        ((EditText) a.findViewById(R.id.search_edit)).setText("没有这种东西");
        a.findViewById(R.id.search_button).performClick();
        Backend.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
    }
}
