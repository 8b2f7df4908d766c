/*
 * Builds the login Model. Each of its three methods takes the shared API from the ServiceLocator
 * singleton, enqueues the matching call and wraps the caller's ApiCallback in an adapter that
 * forwards the outcome. createRemote returns a new stateless anonymous instance each time it is
 * called.
 */
package app.login;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import app.common.net.ServiceLocator;
import app.common.net.callback.ApiCallback;
import app.common.net.callback.ApiCallbackAdapter;
import app.common.net.callback.LoginCallbackAdapter;
import app.common.mvp.BaseModel;
import app.login.LoginContract.Model;

public class LoginModel extends BaseModel<LoginPresenter, Model> {

    public LoginModel(LoginPresenter presenter) {
        super(presenter);
    }

    @Override
    public Model createRemote() {
        return new Model() {

            @Override
            public void requestSmsCode(String phoneNumber, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApi().sendSmsCode(phoneNumber)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestInitData(String jpushId, ApiCallback<V2InitDataAppDto> callback) {
                ServiceLocator.getInstance().getApi().getInitData(jpushId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestLogin(String loginName, String smsCode, String userType, ApiCallback<LoginAppDto> callback) {
                // Login alone uses LoginCallbackAdapter rather than ApiCallbackAdapter, so a
                // change to how login replies are handled belongs in that adapter and not in
                // ApiCallbackAdapter.
                ServiceLocator.getInstance().getApi().login(loginName, smsCode, userType)
                        .enqueue(new LoginCallbackAdapter(callback));
            }
        };
    }
}
