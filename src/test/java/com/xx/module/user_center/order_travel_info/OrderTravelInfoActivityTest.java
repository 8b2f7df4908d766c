/*
 * Cancels ride order 913 from its detail screen through two dialogs, then checks the toast and
 * reads the order back to confirm its status is CANCEL.
 */
package com.xx.module.user_center.order_travel_info;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderTravelInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void cancellingACostlyRideAsksFirst() throws Exception {
        OrderTravelInfoActivity activity = Robolectric.buildActivity(OrderTravelInfoActivity.class, new Intent().putExtra("id", 913)).setup().get();
        Backend.settle();
        assertEquals("外滩接送", ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
        activity.findViewById(R.id.cancel_button).performClick();
        // The first dialog is the one the cancel button just opened, found as the latest shown
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Backend.settle();
        // After settling, the latest dialog is expected to be an androidx AlertDialog warning,
        // which this cast requires.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this warning, the negative button is the one that carries on with the cancellation,
        // as the success toast that follows shows.
        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.settle();
        assertEquals("行程已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("CANCEL", ServiceLocator.getInstance().getApiService().getOrderInfo(913).execute().body().getData().getStatus());
    }
}
