/*
 * Declares the settings contract for logging out and sending tracking events; only logout reports
 * back to the view's SettingCallback, through onResult.
 */
package app.account.settings;

import com.xx.common.net.callback.ApiCallback;

public interface SettingContract {
    interface SettingRequests {
        void logout(ApiCallback<String> apiCallback);
        void trackEvent(String EventName,String EventInfo,ApiCallback<String> apiCallback);
    }

    interface SettingActions {
        void logout();
        void trackEvent(String EventName, String EventInfo);
    }

    interface SettingCallback {
        void onResult(String msg);
    }
}
