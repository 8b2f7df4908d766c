/*
 * Builds the network requests for account cancellation: each method forwards its argument to the
 * shared Api from ServiceLocator and enqueues the call, so it returns before the outcome reaches
 * the given callback.
 */
package app.account.cancel;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class CancelModel extends BaseModel<CancelPresenter,
                CancelContract.CancelRequests> {

        public CancelModel(CancelPresenter presenter) {
            super(presenter);
        }

        @Override
        public CancelContract.CancelRequests getContract() {
            return new CancelContract.CancelRequests() {

                @Override
                public void sendCode(String accountCancel,ApiCallback<String> apiCallback) {
                    ServiceLocator.getInstance().getApiService().sendVerificationCode(accountCancel).enqueue(new ApiCallbackAdapter<>(apiCallback));

                }

                @Override
                public void verifyCode(String accountCheckCode,ApiCallback<String> apiCallback) {
                    // The check code is the only argument of deleteUser, so checking the code
                    // and submitting the cancellation happen in this one request.
                    ServiceLocator.getInstance().getApiService().deleteUser(accountCheckCode).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }
            };
        }
    }
