/*
 * Asks the user to confirm: a title, a message and cancel and confirm buttons whose texts and
 * colours can be changed.
 */
package com.xx.common.widget;

import android.content.Context;

public class ConfirmDialog extends TextDialog<ConfirmDialog> {
    public ConfirmDialog(Context context) {
        super(context);
    }
}
