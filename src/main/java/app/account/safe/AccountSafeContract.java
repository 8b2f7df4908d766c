/*
 * Declares the roles of the account security screen. The view shows a phone, an email, a switch
 * state and a timeout, the API sends one callback-based request per setting, and each presenter
 * action takes the same single argument as its API method, without the callback.
 */
package app.account.safe;

import com.xx.common.net.callback.ApiCallback;

public interface AccountSafeContract {

    interface AccountSafeView {

        void showPhone(String phone);

        void showEmail(String email);

        void showSwitch(boolean isOn);

        void showTimeout(int timeout);
    }


    interface AccountSafeApi {
        void sendCode(String phone, ApiCallback<String> apiCallback);

        void verifyCode(String code, ApiCallback<String> apiCallback);

        void updateSwitch(boolean isOn, ApiCallback<String> apiCallback);

        void updateTimeout(int timeout, ApiCallback<String> apiCallback);
    }

    interface AccountSafeActions {
        void sendCode(String phone);

        void verifyCode(String code);

        void updateSwitch(boolean isOn);

        void updateTimeout(int timeout);
    }
}
