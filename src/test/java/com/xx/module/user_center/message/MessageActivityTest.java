/*
 * Lists two messages and checks that opening the first one marks it read, confirmed through the
 * API service.
 */
package com.xx.module.user_center.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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
public class MessageActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsAndReadsAMessage() throws Exception {
        Backend.signIn();
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // The list holds 2 messages, the first titled "订单已发货".
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("订单已发货", ((TextView) rv.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        // Opening row 0 is what marks that message read.
        rv.getChildAt(0).performClick();
        Backend.settle();
        // Read back through getMessageList(1, 10), entry 0 reports isRead().
        assertTrue(ServiceLocator.getInstance().getApiService().getMessageList(1, 10).execute().body().getData().getList().get(0).isRead());
    }
}
