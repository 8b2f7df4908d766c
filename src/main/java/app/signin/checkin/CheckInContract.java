/*
 * Declares the three roles of the check-in screen. The model issues network requests and reports
 * through ApiCallback, the presenter drives those requests, and the view renders sign-in results,
 * unlockable activities and the sign text.
 */
package app.signin.checkin;

import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CheckInContract {

    interface View2 {
        void showSignInResult(SignInAppDto data);
        void showUnlockActivities(List<ActivityUnlockAppDto> list);
        /**
         * Takes no argument, so fetched sign text cannot reach the view through this method.
         */
        void showSignText();
    }

    interface Presenter {
        void signIn();
        void loadUnlockActivities();
        void loadSignText();
    }

    interface Model {
        void requestSignIn(ApiCallback<SignInAppDto> apiCallback);
        void requestUnlockActivities(ApiCallback<List<ActivityUnlockAppDto>> apiCallback);
        void requestSignText(ApiCallback<String> apiCallback);
    }

}
