/*
 * Sends a password change to the shared network service. The API object from getContract() builds
 * the update call from the old and new password and enqueues it, with the caller's callback
 * wrapped in an ApiCallbackAdapter. Each call to getContract() returns a new, stateless object.
 */
package app.account.password;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class PasswordModel extends BaseModel<EditPasswordPresenter, PasswordContract.PasswordApi> {

    public PasswordModel(EditPasswordPresenter presenter) {
        super(presenter);
    }

    @Override
    public PasswordContract.PasswordApi getContract() {
        return new PasswordContract.PasswordApi() {
            @Override
            public void changePassword(String oldPassword, String newPassword, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().updatePassword(oldPassword, newPassword).
                        enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
