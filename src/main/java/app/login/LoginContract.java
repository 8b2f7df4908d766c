/*
 * Declares the login screen's three roles. The Model sends the SMS-code, init-data and login
 * requests and reports back through ApiCallback, the Presenter exposes the matching user actions,
 * and View receives each result for display.
 */
package app.login;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.V2InitDataAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface LoginContract {

    interface Model {

        void requestSmsCode(String phoneNumber, ApiCallback<String> callback);

        void requestInitData(String jpushId, ApiCallback<V2InitDataAppDto> callback);

        void requestLogin(String loginName, String smsCode, String userType, ApiCallback<LoginAppDto> callback);
    }

    interface Presenter {

        void sendSmsCode(String phoneNumber);

        void loadInitData();

        void login(String loginName, String smsCode, String userType);
    }

    interface View {

        void showSmsSent(String message);

        void showInitData(V2InitDataAppDto dto);

        void showLoginResult(LoginAppDto dto);
    }
}
