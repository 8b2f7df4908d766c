/*
 * Builds the pay-password network requests, forwarding the arguments unchanged to the Api from
 * ServiceLocator and enqueueing each call so that its outcome reaches the given callback later.
 */
package app.account.paypassword;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class PayPasswordModel extends BaseModel<PayPasswordPresenter,
        PayPasswordContract.PayPasswordRequests> {

        public PayPasswordModel(PayPasswordPresenter presenter) {
            super(presenter);
        }

        @Override
        public PayPasswordContract.PayPasswordRequests  getContract() {
            return new PayPasswordContract.PayPasswordRequests() {

                @Override
                public void sendCode(String accountPayPassword,ApiCallback<String> apiCallback) {
                    // Sending a code here uses the same sendVerificationCode call as the cancellation
                    // flow; the contract names this argument phone.
                    ServiceLocator.getInstance().getApiService().sendVerificationCode(accountPayPassword).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }

                @Override
                public void setPayPassword(String newPassWord,String ConPassWord,ApiCallback<String> apiCallback) {
                    // Both password entries go to the server as given; nothing here checks that
                    // they match or are non-empty.
                    ServiceLocator.getInstance().getApiService().setTPassword(newPassWord,ConPassWord).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }
            };
        }
    }
