// Stand-in for JPush's JPushInterface (not the library): no push service, no network; the device is
// never registered, so the registration id is "" as with an unregistered client.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
