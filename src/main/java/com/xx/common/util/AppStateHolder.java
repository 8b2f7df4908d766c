/*
 * Holds whether the app-wide state switch is on; the main screen turns it off when it opens.
 */
package com.xx.common.util;

public final class AppStateHolder {
    private static final AppStateHolder INSTANCE = new AppStateHolder();
    private boolean enabled = true;

    private AppStateHolder() {
    }

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
