/*
 * Shares a page through the system share sheet: its title, text and link (the image address is
 * not sent as an image). onShared, when given, runs once the sheet is opened.
 */
package com.xx.common.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.xx.hwt.R;

public final class ShareUtil {
    private ShareUtil() {
    }

    public static void share(Activity activity, String url, String title, String content, String imageUrl,
                             Runnable onShared) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, content, url}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.common_share)));
        if (onShared != null) {
            onShared.run();
        }
    }
}
