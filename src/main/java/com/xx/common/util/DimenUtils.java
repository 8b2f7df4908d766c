/*
 * Converts dp to pixels and reports the screen size, using the display the app runs on.
 */
package com.xx.common.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
