/*
 * Opens the page a banner or card points at. The target is a go-type with its value, the same pair
 * a notification carries, so NotificationNavigator resolves it. A coupon opens the list of what it
 * can be used on.
 */
package com.xx.common.util;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NotificationDto;
import com.xx.common.net.ServiceLocator;

import app.notification.route.NotificationNavigator;
import app.route.paths.RoutePaths;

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

    /** Opens what a coupon can be used on: its product type's list of the coupon's uses, by the coupon's id. */
    public static void openTarget(String productType, int couponId) {
        String path = "GOODS".equals(productType) ? RoutePaths.COUPON_GOODS_LIST
                : "ACTIVITY".equals(productType) ? RoutePaths.COUPON_ACTIVE_LIST
                : "PRIVILEGE_SERVICE".equals(productType) ? RoutePaths.COUPON_PRIVILEGE_LIST : null;
        if (path != null) {
            ARouter.getInstance().build(path).withInt("id", couponId).navigation();
        }
    }
}
