package app.notification.route;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xx.common.util.ClipboardHelper;

/**
 * Phone numbers: open the dialer with a number, or copy a number (or any text) to the clipboard.
 */
public class PhoneUtil {

    public static void call(Context context, String phone) {
        dial(context, phone);
    }

    public static void dial(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void copy(String text) {
        ClipboardHelper.copyToClipboard(text);
    }
}
