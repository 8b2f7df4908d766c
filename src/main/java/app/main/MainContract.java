/*
 * Declares the main screen's three roles: MainActions are the requests the view makes of the
 * presenter, MainApi holds the model's network calls that report through ApiCallback, and Notifier
 * carries messages back to the view.
 */
package app.main;

import com.xx.common.net.callback.ApiCallback;

public interface MainContract {
    interface MainActions {
        void trackEvent(String eventId, String label);
        void logout();
        void trackPageView(final String sequenceNumber);
        void refreshSession(final Boolean isFore);
    }
    interface MainApi {
        void  postEvent(String eventId, String label, ApiCallback<String> callback);
        void postLogout(ApiCallback<String> callback);
        void postPageView(String sequenceNumber, ApiCallback<String> callback);
        void postSession(String sessionId, ApiCallback<String> callback);
    }

    interface Notifier {
        void onMessage(String msg);
    }
}
