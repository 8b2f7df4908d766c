/*
 * Checks row actions in the complaint and visitor lists. Approving a done complaint hides its
 * approve button and marks it solved on the service. A waiting complaint shows only cancel, even
 * in a holder that was first bound to a done row. Cancelling a visitor invitation through a dialog
 * reloads its row as expired. laidOut is called again after each change that reloads the list, so
 * fresh rows are attached before they are read.
 */
package com.xx.module.community.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.standard.complain.list.ComplainListActivity;
import com.xx.module.community.standard.visitor.list.VisitorListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComplainVisitorListTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    /**
     * Measure and layout make the RecyclerView attach its rows; 6000 pixels is enough to attach
     * every row these tests read.
     */
    private static RecyclerView laidOut(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    @Test public void approvingADoneComplaintMarksItSolved() throws Exception {
        ComplainListActivity activity = Robolectric.buildActivity(ComplainListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(activity);
        // At least two complaints are needed, since row 1 is the done one.
        assertTrue(rv.getAdapter().getItemCount() >= 2);
        View done = rv.getChildAt(1);
        assertEquals(View.VISIBLE, done.findViewById(R.id.approve_button).getVisibility());
        done.findViewById(R.id.approve_button).performClick();
        Backend.settle();
        // Laid out again after the reload so rv.getChildAt(1) shows the rebound data.
        laidOut(activity);
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.approve_button).getVisibility());
        // Page 1 of size 10 at index 1 is compared with screen row 1, so the service and the list
        // are expected to share one order.
        CommunityComplainAppDto stored = ServiceLocator.getInstance().getApiService().getComplainList(1, 10).execute().body().getData().getList().get(1);
        assertTrue(stored.getSolve());
    }

    @Test public void aWaitingComplaintOffersOnlyCancel() {
        ComplainListActivity activity = Robolectric.buildActivity(ComplainListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(activity);
        // Row 0 waits; row 1 is done and offers reject and approve until its holder is reused for row 0.
        RecyclerView.ViewHolder reused = rv.getChildViewHolder(rv.getChildAt(1));
        // Rebinding a holder that showed reject and approve checks that binding resets every
        // button's visibility, not only the ones a waiting row turns on.
        rv.getAdapter().bindViewHolder(reused, 0);
        // The freshly bound row and the reused holder must end up with the same button states.
        for (View waiting : new View[] {rv.getChildAt(0), reused.itemView}) {
            assertEquals(View.VISIBLE, waiting.findViewById(R.id.cancel_button).getVisibility());
            assertEquals(View.GONE, waiting.findViewById(R.id.reject_button).getVisibility());
            assertEquals(View.GONE, waiting.findViewById(R.id.approve_button).getVisibility());
            assertEquals(View.GONE, waiting.findViewById(R.id.cancelled_text).getVisibility());
        }
    }

    @Test public void cancellingAVisitorInvitationReloadsItCancelled() {
        VisitorListActivity activity = Robolectric.buildActivity(VisitorListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(activity);
        // Exactly two invitations: row 0 has no cancel button, row 1 has one.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("亲友", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.btn_cancel).getVisibility());
        rv.getChildAt(1).findViewById(R.id.btn_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        assertEquals("已取消邀请", ShadowToast.getTextOfLatestToast());
        // Laid out again so row 1 shows the reloaded invitation rather than its old view.
        View cancelled = laidOut(activity).getChildAt(1);
        assertEquals("已失效", ((TextView) cancelled.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, cancelled.findViewById(R.id.btn_cancel).getVisibility());
    }
}
