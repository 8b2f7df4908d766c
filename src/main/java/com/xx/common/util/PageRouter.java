/*
 * Leaves the page shown in an activity, as its back key would.
 */
package com.xx.common.util;

import androidx.appcompat.app.AppCompatActivity;

public final class PageRouter {
    private final AppCompatActivity activity;

    private PageRouter(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static PageRouter with(AppCompatActivity activity) {
        return new PageRouter(activity);
    }

    public void navigate() {
        activity.onBackPressed();
    }
}
