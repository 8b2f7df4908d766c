/*
 * App-wide switches, set once at start-up (ThyApplication).
 */
package com.xx.common.util;

public final class AppConfig {
    private static boolean debug;

    private AppConfig() {
    }

    public static void setDebug(boolean debug) {
        AppConfig.debug = debug;
    }
}
