/*
 * Drives the cancellation screen. Each action shows the view's loading indicator and sends the
 * request through a fresh requests object from the model. When the reply comes back, it hides the
 * indicator and either toasts the failure message or reports success through the view's
 * CancelCallback contract. Every step checks the model and the view for null, since the view may
 * be gone by the time the reply arrives.
 */
package app.account.cancel;

import com.xx.module.user_center.account_safe.cancellation.CancellationActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class CancelPresenter
        extends BasePresenter<CancellationActivity,
                                        CancelModel,
                                        CancelContract.CancelActions> {

    @Override
    public CancelContract.CancelActions getContract() {
        return new CancelContract.CancelActions() {
            @Override
            public void sendCode(String accountCancel) {
                // With no model nothing happens at all: no loading indicator, no request and no
                // callback.
                if (model != null) {
                    if (getView() != null) getView().showLoading();

                    // getContract builds a new field-less anonymous object on every call, so
                    // two requests in flight share nothing.
                    model
                            .getContract()
                            .sendCode(accountCancel,new ApiCallback<String>() {

                                @Override
                                public void onError(int code, String msg) {
                                // The reply may arrive after the view is gone; this check then
                                // drops the result, so that failure shows no toast.
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(msg);
                                  }
                                }

                                @Override
                                public void onSuccess(String msg) {

                                    if (getView() != null) {
                                        getView().hideLoading();

                                        getView().getContract().onSent(msg);
                                    }
                                }
                            });
                }

            }

            @Override
            public void verifyCode(String accountCheckCode) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();

                    model
                            .getContract()
                            .verifyCode(accountCheckCode,new ApiCallback<String>() {

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(msg);
                                    }

                                }

                                @Override
                                public void onSuccess(String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();

                                        // The server message is not passed on here; onVerified
                                        // always receives the fixed text "Success".
                                        getView().getContract().onVerified("Success");

                                    }                                }
                            });
                }
            }
        };
    }

    @Override
    public CancelModel createModel() {
        // Hands this presenter to the model's constructor, which passes it on to BaseModel.
        return new CancelModel(this);
    }

}
