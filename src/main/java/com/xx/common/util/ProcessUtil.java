/*
 * Names the process this code runs in (the package name for the app's main process).
 */
package com.xx.common.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.xx.common.base.BaseApplication;

public final class ProcessUtil {
    private ProcessUtil() {
    }

    public static String getCurrentProcessName() {
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        Context context = BaseApplication.getAppContext();
        if (TextUtils.isEmpty(name) && context != null) {
            name = context.getApplicationInfo().processName;
        }
        return name;
    }
}
