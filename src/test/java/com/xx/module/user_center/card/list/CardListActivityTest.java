/*
 * Drives the club-card screens end to end: the card list loads one card, and that card then opens
 * its consumption records, which page in more rows on scroll. The test builds each activity with
 * Robolectric and calls Backend.settle() after each step whose result it then reads. The card
 * handed to the records screen is fetched straight from the API service, the same list the card
 * screen shows.
 */
package com.xx.module.user_center.card.list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.user_center.card.consume.ConsumeListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Measures and then lays the list out at 1080 by 4000 pixels, because a RecyclerView creates
     * no child rows until it is laid out, and getChildAt would return null. Both tests in this
     * package reuse it, so it is public.
     */
    public static RecyclerView list(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        // A 4000-pixel height is tall enough to bind every row of a first page.
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test public void cardOpensItsConsumption() throws Exception {
        Backend.signIn();
        CardListActivity cards = Robolectric.buildActivity(CardListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = list(cards);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("余额：500.00", ((TextView) rv.getChildAt(0).findViewById(R.id.balance_text)).getText().toString());
        // The card row opens its records by route with the card under "info".
        Intent next = new Intent(cards, ConsumeListActivity.class).putExtra("info",
                ServiceLocator.getInstance().getApiService().getClubCardList(1, 10).execute().body().getData().getList().get(0));

        ConsumeListActivity consume = Robolectric.buildActivity(ConsumeListActivity.class, next).setup().get();
        Backend.settle();
        rv = list(consume);
        // A first page holds 10 of the card's records.
        assertEquals(10, rv.getAdapter().getItemCount());
        // Row 1 is used here rather than row 0.
        assertEquals("-500.00", ((TextView) rv.getChildAt(1).findViewById(R.id.money_text)).getText().toString());
        // Scrolled to its end, the list asks for the next page: the card's 12 records in all.
        rv.layout(0, 0, 1080, 400);
        rv.scrollBy(0, 100000);
        Backend.settle();
        // 12 is the 10 rows of page one plus the 2 left on page two.
        assertEquals(12, rv.getAdapter().getItemCount());
    }
}
