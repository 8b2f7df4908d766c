/*
 * Declares the three roles of the feedback screen: an API layer that takes callbacks, presenter
 * actions that take none, and a view hook that displays a server message.
 */
package app.feedback;

import com.xx.common.net.callback.ApiCallback;

public interface FeedbackContract {
    interface FeedbackApi {
        void submitFeedback(String emailOrMobile, ApiCallback<String> callback);
        void trackEvent(String type, String content, ApiCallback<String> callback);
    }

    interface FeedbackActions {
        void submitFeedback(String emailOrMobile);
        void trackEvent(String type, String content);
    }

    interface MessageCallback {
        void showMessage(String message);
    }
}
