/*
 * Writes a debug line to the system log.
 */
package com.xx.common.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String message) {
        Log.d("hwt", String.valueOf(message));
    }
}
