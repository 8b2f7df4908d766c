package com.xx.hwt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import backend.BackendServer;
import com.xx.common.net.ServiceLocator;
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

    /** Signs in as the seeded user and gives its token to the app's ServiceLocator, as the login screen does. */
    public static void signIn() {
        signIn("13800000000");
    }

    /** Signs in as a seeded user (13900000000 lives in the metered room), password 123456. */
    public static void signIn(String phone) {
        try {
            ServiceLocator.getInstance().setToken(ServiceLocator.getInstance().getApiService()
                    .hwLogin(phone, "123456", null).execute().body().getData().getToken());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the app's network answers have arrived and nothing more is due. */
    public static void settle() {
        currentApplicationForARouter();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (!shadowOf(Looper.getMainLooper()).isIdle() || callsInFlight() > 0) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (System.currentTimeMillis() - quietSince > 150) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
    }

    /** Requests of the app's ApiService still on their way (its OkHttp dispatcher's running calls). */
    private static int callsInFlight() {
        try {
            Object handler = java.lang.reflect.Proxy.getInvocationHandler(com.xx.common.net.ServiceLocator.getInstance().getApiService());
            java.lang.reflect.Field outer = handler.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            retrofit2.Retrofit retrofit = (retrofit2.Retrofit) outer.get(handler);
            return ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ARouter keeps the Application it was initialised with in a static field, and Robolectric makes a new
     * Application for each test in the same JVM: point ARouter at this test's one, so a navigation without a
     * context starts its activity where the test can see it.
     */
    private static void currentApplicationForARouter() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
