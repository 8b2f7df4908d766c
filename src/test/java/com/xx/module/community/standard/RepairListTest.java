/*
 * Covers the repair list screen and screens reached from it. It checks row statuses in list order
 * and a detail screen opened by id. A review dialog on a finished repair must leave its stars and
 * text in that row. A price page must load the URL stored under "repairItemPriceUrl". Rows are
 * read only after list() has laid out the RecyclerView, and each step that reaches the service is
 * followed by Backend.settle.
 */
package com.xx.module.community.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.webkit.WebView;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.standard.repair.info.RepairInfoActivity;
import com.xx.module.community.standard.repair.list.RepairListActivity;
import com.xx.module.community.standard.repair.price.RepairPayListActivity;

import app.notification.route.SpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RepairListTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    /**
     * Measures and lays out the list 6000 pixels tall so the first rows are attached before
     * getChildAt reads them.
     */
    private static RecyclerView list(RepairListActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test public void reportsShowTheirStateAndTheirDetails() {
        RepairListActivity activity = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = list(activity);
        // The first three rows must read "待维修", "待支付" and "已完成" in that order.
        assertTrue(rv.getAdapter().getItemCount() >= 3);
        assertEquals("待维修", text(rv.getChildAt(0), R.id.tv_status));
        assertEquals("待支付", text(rv.getChildAt(1), R.id.tv_status));
        assertEquals("已完成", text(rv.getChildAt(2), R.id.tv_status));
        // Opens the detail screen straight away with int extra "id" 1, not through a row tap.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RepairInfoActivity.class).putExtra("id", 1);
        RepairInfoActivity info = Robolectric.buildActivity(RepairInfoActivity.class, open).setup().get();
        Backend.settle();
        assertEquals("水管维修", ((TextView) info.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("¥50.00", ((TextView) info.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test public void reviewingADoneRepairShowsTheStars() {
        RepairListActivity activity = Robolectric.buildActivity(RepairListActivity.class).setup().get();
        Backend.settle();
        // On the third, done row, the view with id btn_cancel is the one that opens the review
        // dialog.
        list(activity).getChildAt(2).findViewById(R.id.btn_cancel).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) dialog.findViewById(R.id.evaluate_input)).setText("修得很快");
        // The positive button submits the 4-star rating and the typed text.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle();
        android.view.View reviewed = list(activity).getChildAt(2);
        // A delta of 0 requires exactly 4 stars to come back in the row.
        assertEquals(4f, ((RatingBar) reviewed.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertEquals("修得很快", text(reviewed, R.id.tv_evaluate));
    }

    @Test public void priceListShowsThePricePageSetForRepairs() {
        // Stored before the activity is built, so the URL is present when the screen opens.
        SpUtil.put("repairItemPriceUrl", "http://127.0.0.1/community/repair/price.html");
        RepairPayListActivity prices = Robolectric.buildActivity(RepairPayListActivity.class).setup().get();
        // The WebView shadow records the URL passed to it, so the page is checked without loading
        // anything.
        assertEquals("http://127.0.0.1/community/repair/price.html", shadowOf((WebView) prices.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
