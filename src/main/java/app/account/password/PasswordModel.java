/*
 * Sends a password change to the shared network service. The API object from createApi() builds
 * the update call from the old and new password and enqueues it, with the caller's callback
 * wrapped in an ApiCallbackAdapter. Each call to createApi() returns a new, stateless object.
 */
package app.account.password;

import app.base.net.ServiceLocator;
import app.base.net.callback.ApiCallback;
import app.base.net.callback.ApiCallbackAdapter;
import app.base.mvp.BaseModel;

public class PasswordModel extends BaseModel<EditPasswordPresenter, PasswordContract.PasswordApi> {

    public PasswordModel(EditPasswordPresenter presenter) {
        super(presenter);
    }

    @Override
    public PasswordContract.PasswordApi createApi() {
        return new PasswordContract.PasswordApi() {
            @Override
            public void changePassword(String oldPassword, String newPassword, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().updatePassword(oldPassword, newPassword).
                        enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
