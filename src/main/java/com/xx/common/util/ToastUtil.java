/*
 * Shows short toasts from anywhere through the application context; a new toast replaces the one
 * still showing.
 */
package com.xx.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

import com.xx.common.base.BaseApplication;

public final class ToastUtil {
    private static Toast toast;

    private ToastUtil() {
    }

    public static void show(String message) {
        Context context = BaseApplication.getAppContext();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Shows the string resource, or the number itself when it names no string (an error code). */
    public static void show(int resId) {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return;
        }
        try {
            show(context.getString(resId));
        } catch (Resources.NotFoundException e) {
            show(String.valueOf(resId));
        }
    }
}
