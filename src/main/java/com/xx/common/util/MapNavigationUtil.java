/*
 * Hands navigation to an installed map app (Amap or Baidu Maps) with the destination's
 * coordinates.
 */
package com.xx.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.xx.common.base.BaseApplication;

public final class MapNavigationUtil {
    private MapNavigationUtil() {
    }

    /**
     * A package that isn't installed makes getPackageInfo throw NameNotFoundException, which is
     * turned into false. A missing application context also gives false.
     */
    public static boolean isAppInstalled(String packageName) {
        Context context = BaseApplication.getAppContext();
        try {
            return context != null && context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The Amap URI takes lat and lon as separate query values, with this app's package name as the
     * source. The dev and style values are fixed.
     */
    public static void openGaodeMap(Context context, double latitude, double longitude) {
        open(context, "androidamap://navi?sourceApplication=" + context.getPackageName()
                + "&lat=" + latitude + "&lon=" + longitude + "&dev=0&style=2");
    }

    /**
     * The Baidu URI takes the destination as one "lat,lon" value; for example, 39.9 and 116.4 give
     * destination=39.9,116.4. It is marked as gcj02 coordinates and driving mode.
     */
    public static void openBaiduMap(Context context, double latitude, double longitude) {
        open(context, "baidumap://map/direction?destination=" + latitude + "," + longitude
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    /**
     * The intent is started only if some activity resolves it, so without the map app nothing
     * happens. Without a new-task flag, the context passed in has to be an Activity.
     */
    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
