/*
 * Puts the user in touch with customer service: offers to call the service line and opens the
 * dialler with its number.
 */
package com.xx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xx.common.widget.dialog.ContactDialog;
import com.xx.hwt.R;

/**
 * Made per call through with(context). That one context is used to read the strings, build the
 * dialog and start the dialler.
 */
public final class CustomerServiceHelper {
    private final Context context;

    private CustomerServiceHelper(Context context) {
        this.context = context;
    }

    public static CustomerServiceHelper with(Context context) {
        return new CustomerServiceHelper(context);
    }

    public void contact() {
        // The number is read once and used both as the dialog's message and in the tel: URI, so
        // the number shown is the number dialled.
        String phone = context.getString(R.string.common_service_phone);
        new ContactDialog(context)
                .setTitle(context.getString(R.string.common_service_title))
                .setMessage(phone)
                .setConfirmText(context.getString(R.string.common_call))
                .setListener(() -> {
                    // ACTION_DIAL only fills the number into the dialler, and the user still has
                    // to press call, so no call permission is involved.
                    Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    // The dialler is started only when some app handles tel: URIs. On a device
                    // without one, the confirm does nothing instead of throwing
                    // ActivityNotFoundException.
                    if (dial.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(dial);
                    }
                })
                .show();
    }
}
