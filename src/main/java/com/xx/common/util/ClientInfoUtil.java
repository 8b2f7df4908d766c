/*
 * Identifies this device to the backend (the Android id).
 */
package com.xx.common.util;

import android.content.Context;
import android.provider.Settings;

import com.xx.common.base.BaseApplication;

public final class ClientInfoUtil {
    private ClientInfoUtil() {
    }

    /**
     * Returns null while the application context isn't available; otherwise it returns the secure
     * Android id read through the content resolver. The system may also return null for that id.
     */
    public static String getClientId() {
        Context context = BaseApplication.getAppContext();
        return context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
