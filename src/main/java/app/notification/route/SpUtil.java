/*
 * Small values kept in SharedPreferences: the app's own file ("sp") for put/get by key, or a named
 * file for getInt(context, file, key).
 */
package app.notification.route;

import android.content.Context;
import android.content.SharedPreferences;

import com.xx.common.base.BaseApplication;

public class SpUtil {
    private static final String FILE = "sp";

    private SpUtil() {
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String get(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static String getString(String key) {
        return get(key);
    }

    public static int getInt(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
