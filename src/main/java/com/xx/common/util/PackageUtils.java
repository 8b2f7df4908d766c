/*
 * The app's package name, for code without a Context at hand.
 */
package com.xx.common.util;

import com.xx.common.base.BaseApplication;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static String getPackageName() {
        return BaseApplication.getAppContext().getPackageName();
    }
}
