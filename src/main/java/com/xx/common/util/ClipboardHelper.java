/*
 * Puts text on the system clipboard.
 */
package com.xx.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.xx.common.base.BaseApplication;

public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void copyToClipboard(String text) {
        Context context = BaseApplication.getAppContext();
        // The clipboard manager is left null when the application context isn't set yet. In that
        // case the copy is skipped without failing.
        ClipboardManager clipboard = context == null ? null
                : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Replaces whatever the clipboard held with a plain-text clip that has no label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
