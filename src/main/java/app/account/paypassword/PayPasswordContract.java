/*
 * Declares the pay-password contract: PayPasswordRequests carries a callback for each call,
 * PayPasswordActions is the callback-free entry for the view, and PayPasswordCallback receives the
 * results of sending a code and of setting the password.
 */
package app.account.paypassword;

import com.xx.common.net.callback.ApiCallback;

public interface PayPasswordContract {
    interface PayPasswordRequests {
        void sendCode(String phone,ApiCallback<String> apiCallback);
        void setPayPassword(String newPassWord,String ConPassWord,ApiCallback<String> apiCallback);
    }

    interface PayPasswordActions {
        void sendCode(String phone);
        void setPayPassword(String newPassWord,String ConPassWord);
    }

    interface PayPasswordCallback {
        void onSent(String msg);

        void onVerified(String msg);
    }

}
