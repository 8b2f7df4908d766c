/*
 * Maps each account security request onto the shared network service. Every method gets the
 * service from ServiceLocator, builds the call from its single argument and enqueues it, adapting
 * the caller's ApiCallback through ApiCallbackAdapter. Nothing is kept between calls, and
 * getContract() builds a new object each time.
 */
package app.account.safe;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class AccountSafeModel extends BaseModel<AccountSafePresenter, AccountSafeContract.AccountSafeApi> {

    public AccountSafeModel(AccountSafePresenter presenter) {
        super(presenter);
    }

    @Override
    public AccountSafeContract.AccountSafeApi getContract() {
        return new AccountSafeContract.AccountSafeApi() {
            @Override
            public void sendCode(String phone, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().sendVerificationCode(phone)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void verifyCode(String code, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().checkVerificationCode(code)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void updateSwitch(boolean isOn, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().setSafeSwitch(isOn)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void updateTimeout(int timeout, ApiCallback<String> apiCallback) {
                // The timeout is sent as given, with no range check here, so a zero or negative
                // value reaches the service unchanged.
                ServiceLocator.getInstance().getApiService().setSafeTimeout(timeout)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
