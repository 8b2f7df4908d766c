/*
 * Checks the shop search screen. The history starts empty, an empty keyword is refused with a
 * toast, and the keyword 坚果 starts the results screen with the keyword as the "key" extra. After a
 * pause and resume the history holds that keyword, and the clear button empties it again.
 */
package com.xx.module.shop.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The shop search: an empty keyword is refused; a keyword is kept in the history and opens the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void searchKeepsTheKeywordInTheHistory() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity a = c.get();
        RecyclerView history = a.findViewById(R.id.history_list);
        assertEquals(0, history.getAdapter().getItemCount());

        // The search field is still empty here, so the click shows the refusal toast, and no
        // settle is needed.
        a.findViewById(R.id.search_button).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.search_edit)).setText("坚果");
        a.findViewById(R.id.search_button).performClick();
        Backend.settle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.xx.module.shop.search_info.SearchInfoActivity", next.getComponent().getClassName());
        assertEquals("坚果", next.getStringExtra("key"));

        // The history is counted only after pause and resume, so the stored keyword shows up once
        // the screen comes back into view.
        c.pause().resume();
        assertEquals(1, history.getAdapter().getItemCount());
        a.findViewById(R.id.history_clear).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
    }
}
