/*
 * Covers invoices from list to form to history. It reads the one pending invoice, fills invoice
 * 2's form past its email check, reopens it to see the stored values, and counts the history list.
 * The stored email and show-price flag are read back through getInvoiceInfo(2).
 */
package com.xx.module.user_center.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.user_center.invoice.history.InvoiceHistoryActivity;
import com.xx.module.user_center.invoice.info.InvoiceInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void listsAndFillsAnInvoice() throws Exception {
        Backend.signIn();
        InvoiceActivity list = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        // A single invoice row, whose status is "待开票".
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("待开票", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // A row opens the invoice form by route with the invoice id under "id".
        InvoiceInfoActivity info = Robolectric.buildActivity(InvoiceInfoActivity.class,
                new Intent().putExtra("id", 2)).setup().get();
        // The form loads invoice 2 before the fields are filled.
        Backend.settle();
        ((EditText) info.findViewById(R.id.title_input)).setText("示例科技有限公司");
        // Submitting with only a title fails the email check first.
        info.findViewById(R.id.save_button).performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.email_input)).setText("tax@example.invalid");
        ((EditText) info.findViewById(R.id.address_input)).setText("上海路1号");
        ((CheckBox) info.findViewById(R.id.show_price_check)).setChecked(true);
        // With email, address and show-price set, the submit succeeds.
        info.findViewById(R.id.save_button).performClick();
        Backend.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The entered email is what getInvoiceInfo(2) now returns.
        assertEquals("tax@example.invalid", ServiceLocator.getInstance().getApiService().getInvoiceInfo(2).execute().body().getData().getEmail());

        // Opened again, the form shows what is stored, and saving it unchanged keeps it.
        info = Robolectric.buildActivity(InvoiceInfoActivity.class, new Intent().putExtra("id", 2)).setup().get();
        // A fresh form for the same id loads the stored values.
        Backend.settle();
        // The address saved earlier is filled back in.
        assertEquals("上海路1号", ((EditText) info.findViewById(R.id.address_input)).getText().toString());
        info.findViewById(R.id.save_button).performClick();
        Backend.settle();
        // Saving the loaded form without changes leaves show-price set.
        assertTrue(ServiceLocator.getInstance().getApiService().getInvoiceInfo(2).execute().body().getData().isShowPrice());

        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        Backend.settle();
        // History lists one invoice.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
