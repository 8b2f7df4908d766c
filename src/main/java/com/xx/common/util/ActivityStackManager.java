/*
 * Counts the app's live activities (created and not yet destroyed) from the moment BaseApplication
 * attaches it.
 */
package com.xx.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    /**
     * Changed only by lifecycle callbacks, which Android delivers on the main thread.
     */
    private int activityCount;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void attach(Application application) {
        // Resets to zero before registering, so only activities created after this call are
        // counted; call attach once per application.
        activityCount = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    public int getActivityCount() {
        return activityCount;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Each create pairs with a later destroy, so 0 means no live activity; a configuration
        // change destroys and then recreates, dipping the count by one briefly.
        activityCount++;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityCount--;
    }

    /**
     * The remaining callbacks exist because the interface requires them and do nothing, since only
     * creation and destruction affect the count.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
