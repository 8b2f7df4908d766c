/*
 * Names a dish's spiciness level (0 to 3) and gives the mark shown beside it.
 */
package com.xx.common.util;

import com.xx.hwt.R;

public final class SpicyUtil {
    private static final String[] LEVELS = {"不辣", "微辣", "中辣", "特辣"};

    private SpicyUtil() {
    }

    public static String getSpicyText(int spicy) {
        return LEVELS[Math.max(0, Math.min(spicy, LEVELS.length - 1))];
    }

    public static int getSpicyIcon(int spicy) {
        return R.drawable.ic_common_spicy;
    }
}
