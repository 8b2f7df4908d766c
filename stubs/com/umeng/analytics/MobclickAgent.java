// Stand-in for Umeng analytics' MobclickAgent (not the library): events are dropped, nothing is sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    /** Callers pass Map<String, Object> and Map<String, String>, so both are taken. */
    public static void onEventObject(Context context, String eventId, Map<String, ?> attributes) {
    }
}
