/*
 * Declares the view, API and action roles for changing the password. The action takes the same two
 * passwords as the API, without its callback.
 */
package app.account.password;

import com.xx.common.net.callback.ApiCallback;

public interface PasswordContract {

    interface PasswordView {

        void showError(String err);

    }


    interface PasswordApi {

        void changePassword(String oldPassword, String newPassword, ApiCallback<String> callback);
    }

    interface PasswordActions {

        void changePassword(String oldPassword, String newPassword);

    }
}
