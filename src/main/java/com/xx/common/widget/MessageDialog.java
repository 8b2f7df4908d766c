/*
 * Tells the user something: a message with a single confirm button.
 */
package com.xx.common.widget;

import android.content.Context;

public class MessageDialog extends TextDialog<MessageDialog> {
    public MessageDialog(Context context) {
        super(context);
        setCancelVisible(false);
    }
}
