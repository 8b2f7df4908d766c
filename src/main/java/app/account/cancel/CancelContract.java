/*
 * Declares the account-cancellation contract: CancelRequests takes a callback for each network
 * call, CancelActions is the view-facing entry without one, and CancelCallback receives the view's
 * successful results.
 */
package app.account.cancel;

import com.xx.common.net.callback.ApiCallback;

public interface CancelContract {
    interface CancelRequests {
        void sendCode(String accountCancel,ApiCallback<String> apiCallback);
        void verifyCode(String accountCheckCode,ApiCallback<String> apiCallback);
    }

    interface CancelActions {
        void sendCode(String accountCancel);
        void verifyCode(String accountCheckCode);
    }

    interface CancelCallback {
        void onSent(String msg);
        void onVerified(String msg);
    }
}
