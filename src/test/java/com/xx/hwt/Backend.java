package com.xx.hwt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendServer;
import com.xx.common.util.ApiConfig;
import java.time.Duration;

/** Starts the backend stand-in (stubs/backend) once per JVM and points the app's base URL at it. */
public final class Backend {
    private Backend() {}

    public static String start() {
        String url = System.getProperty("hwt.api.url");
        if (url == null || !url.startsWith("http://127.0.0.1")) {
            BackendServer server = new BackendServer();
            server.start();
            url = server.url();
            System.setProperty("hwt.api.url", url);
        }
        ApiConfig.setBaseUrl(url);
        return url;
    }

    /** Runs the main looper until the app's network answers have arrived and nothing more is due. */
    public static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (System.currentTimeMillis() - quietSince > 300) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }
}
