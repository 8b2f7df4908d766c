/*
 * Offers to contact someone: a title, the contact (usually a phone number) as message, and cancel
 * and confirm buttons; the caller dials on confirm.
 */
package com.xx.common.widget.dialog;

import android.content.Context;

import com.xx.common.widget.TextDialog;

public class ContactDialog extends TextDialog<ContactDialog> {
    public ContactDialog(Context context) {
        super(context);
    }
}
