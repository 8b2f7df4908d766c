/*
 * Builds the login Model. Each of its three methods takes the shared API from the ServiceLocator
 * singleton, enqueues the matching call and wraps the caller's ApiCallback in an adapter that
 * forwards the outcome. getContract returns a new stateless anonymous instance each time it is
 * called.
 */
package app.login;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.net.callback.LoginCallbackAdapter;
import com.xx.common.base.BaseModel;
import app.login.LoginContract.Model;

public class LoginModel extends BaseModel<LoginPresenter, Model> {

    public LoginModel(LoginPresenter presenter) {
        super(presenter);
    }

    @Override
    public Model getContract() {
        return new Model() {

            @Override
            public void requestSmsCode(String phoneNumber, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().sendVerificationCode(phoneNumber)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestInitData(String jpushId, ApiCallback<V2InitDataAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getInitData(jpushId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestLogin(String loginName, String smsCode, String userType, ApiCallback<LoginAppDto> callback) {
                // Login alone uses LoginCallbackAdapter rather than ApiCallbackAdapter, so a
                // change to how login replies are handled belongs in that adapter and not in
                // ApiCallbackAdapter.
                ServiceLocator.getInstance().getApiService().hwLogin(loginName, smsCode, userType)
                        .enqueue(new LoginCallbackAdapter(callback));
            }
        };
    }
}
