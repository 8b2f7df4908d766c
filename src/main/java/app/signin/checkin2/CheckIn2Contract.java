/*
 * Declares the roles of the second check-in screen: view rendering, presenter actions including
 * event tracking, and model requests that report through ApiCallback.
 */
package app.signin.checkin2;

import com.xx.common.entity.SignInAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface CheckIn2Contract {

    interface View2 {
        void showSignInResult(SignInAppDto data);
        void showSignText();
    }

    interface Presenter {
        void signIn();
        void loadSignText();
        /**
         * extraData may be null or empty; the model then sends the event without it.
         */
        void trackEvent(String eventCode,String extraData);
    }

    interface Model {
        void requestSignIn(ApiCallback<SignInAppDto> apiCallback);
        void requestSignText(ApiCallback<String> apiCallback);
        void requestTrack(String eventCode,String extraData,ApiCallback<String> apiCallback);
    }

}
