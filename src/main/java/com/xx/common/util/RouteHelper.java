/*
 * Opens the page a banner, card or coupon points at. The target is a go-type with its value, the
 * same pair a notification carries, so NotificationNavigator resolves it.
 */
package com.xx.common.util;

import android.content.Context;

import com.google.gson.JsonObject;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NotificationDto;
import com.xx.common.net.ServiceLocator;

import app.notification.route.NotificationNavigator;

public final class RouteHelper {
    private RouteHelper() {
    }

    /** Opens the banner's target; source tells where the banner was shown. */
    public static void open(Context context, int source, BannerAppDto banner) {
        if (banner != null) {
            open(banner.getGoType(), banner.getGo());
        }
    }

    public static void open(String goType, Object go) {
        if (goType == null) {
            return;
        }
        JsonObject target = new JsonObject();
        target.addProperty("goType", goType);
        target.addProperty("go", go == null ? null : String.valueOf(go));
        NotificationNavigator.handleNotification(
                ServiceLocator.getInstance().getGson().fromJson(target, NotificationDto.class));
    }
}
