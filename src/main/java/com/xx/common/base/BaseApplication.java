/*
 * Base of the app's Application: remembers the running instance so helpers without a Context
 * (toasts, the user session) can reach the application context, and counts live activities.
 */
package com.xx.common.base;

import android.app.Application;
import android.content.Context;

import com.xx.common.util.ActivityStackManager;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ActivityStackManager.getInstance().attach(this);
    }

    /** The application context, or null before the application is created. */
    public static Context getAppContext() {
        return instance == null ? null : instance.getApplicationContext();
    }
}
