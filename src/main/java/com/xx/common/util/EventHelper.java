/*
 * Callback of the main screen's start-up loading: told when it failed, with status and message.
 */
package com.xx.common.util;

public final class EventHelper {
    public interface Callback {
        void onLoadFailed(int status, String msg);
    }

    private EventHelper() {
    }
}
