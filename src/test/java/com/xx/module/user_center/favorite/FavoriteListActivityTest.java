/*
 * Checks that each of the four favourites tabs loads one item and that the toolbar shows its
 * title. It then deletes everything in the goods tab and in the note tab through the edit bars
 * that the toolbar's edit button reveals. Tabs are picked by their index in the fragment manager,
 * and the emptied lists are confirmed through the API service.
 */
package com.xx.module.user_center.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void eachTabListsItsFavorites() throws Exception {
        Backend.signIn();
        FavoriteListActivity a = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        Backend.settle();
        StringBuilder counts = new StringBuilder();
        // Builds "SimpleName=count " for each fragment, in fragment-manager order.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
            counts.append(f.getClass().getSimpleName()).append('=').append(rv.getAdapter().getItemCount()).append(' ');
        }
        // The string ends in a space because every entry appends one. The order here fixes which
        // index each tab has below.
        assertEquals("FavoriteListFragment=1 FavoriteFragment=1 PrivilegeFavoriteFragment=1 ThyNoteFragment=1 ", counts.toString());

        // Child 1 of the toolbar is read as its title TextView.
        assertEquals("我的收藏", ((TextView) ((ViewGroup) a.findViewById(R.id.toolbar)).getChildAt(1)).getText().toString());

        // The toolbar's edit button puts the tabs in edit mode; the goods and note tabs then delete
        // what is selected, through the bar each shows.
        a.findViewById(R.id.title_edit).performClick();
        // Index 1 is the FavoriteFragment, as the order asserted above shows.
        View goods = a.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(goods.findViewById(R.id.select_all).isShown());
        goods.findViewById(R.id.select_all).performClick();
        goods.findViewById(R.id.delete).performClick();
        Backend.settle();
        // With everything selected and deleted, figggvv("GOODS", 1, 10) returns an empty first
        // page.
        assertEquals(0, ServiceLocator.getInstance().getApiService().figggvv("GOODS", 1, 10).execute().body().getData().getList().size());
        // Index 3 is the ThyNoteFragment, whose bar uses differently named ids from the goods
        // tab's bar.
        View notes = a.getSupportFragmentManager().getFragments().get(3).getView();
        assertTrue(notes.findViewById(R.id.btn_delete).isShown());
        notes.findViewById(R.id.btn_select_all).performClick();
        notes.findViewById(R.id.btn_delete).performClick();
        Backend.settle();
        assertEquals(0, ServiceLocator.getInstance().getApiService().figThyNote("THY_NOTE", 1, 10).execute().body().getData().getList().size());
        // The note tab's own adapter is emptied too, not only the stored list.
        assertEquals(0, ((RecyclerView) notes.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
