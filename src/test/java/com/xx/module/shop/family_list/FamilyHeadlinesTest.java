/*
 * Checks the family headline screens against the backend. The list screen shows two headlines. The
 * info screen for headline 1 shows its name, a like label of 赞 3 and a visible goods section, and
 * clicking the like label raises it to 赞 4.
 */
package com.xx.module.shop.family_list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.shop.family_info.FamilyInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Family headlines: the list, and one headline with its like button and goods. */
@RunWith(RobolectricTestRunner.class)
public class FamilyHeadlinesTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listShowsTheHeadlines() {
        FamilyListActivity a = Robolectric.buildActivity(FamilyListActivity.class).setup().get();
        Backend.settle();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test public void infoShowsTheHeadlineAndCountsALike() {
        FamilyInfoActivity a = Robolectric.buildActivity(FamilyInfoActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        assertEquals("春季家居好物", ((TextView) a.findViewById(R.id.headline_name)).getText().toString());
        TextView like = a.findViewById(R.id.headline_like);
        assertEquals("赞 3", like.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.headline_goods).getVisibility());

        // The count is read back from the label text, so this checks that the label is redrawn
        // after the like request settles: 3 becomes 4.
        like.performClick();
        Backend.settle();
        assertEquals("赞 4", like.getText().toString());
    }
}
