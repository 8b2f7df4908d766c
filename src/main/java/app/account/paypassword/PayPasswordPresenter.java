/*
 * Runs the pay-password screen's two steps: sending a code, then setting the new password. Each
 * action shows loading, builds requests from the model and sends them. The reply hides loading,
 * then either toasts the failure or calls onSent or onVerified on the view's contract. Both the
 * model and the view are null-checked, so a missing view swallows the result.
 */
package app.account.paypassword;

import com.xx.module.user_center.pay_password.PayPassWordActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class PayPasswordPresenter
        extends BasePresenter<PayPassWordActivity,
                                        PayPasswordModel,
        PayPasswordContract.PayPasswordActions> {

    @Override
    public PayPasswordContract.PayPasswordActions getContract() {
        return new PayPasswordContract.PayPasswordActions() {
            @Override
            public void sendCode(String accountPayPassword) {
                // A null model makes this call a no-op, with no loading shown and no feedback.
                if (model != null) {
                    if (getView() != null) getView().showLoading();

                    model
                            .getContract()
                            .sendCode(accountPayPassword,new ApiCallback<String>() {

                                @Override
                                public void onError(int code, String msg) {
                                // Only msg is shown on failure; the numeric code is ignored.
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
            public void setPayPassword(String newPassWord, String ConPassWord) {
                if (model != null) {
                    // Loading is shown before the request, and every reply path that reaches a
                    // live view hides it again.
                    if (getView() != null) getView().showLoading();

                    model
                            .getContract()
                            .setPayPassword(newPassWord, ConPassWord,new ApiCallback<String>() {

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
                                        // A successful password set is reported through onVerified
                                        // with the server's message, reusing the verification
                                        // callback.
                                        getView().getContract().onVerified(msg);
                                    }                                }
                            });
                }
            }
        };
    }

    @Override
    public PayPasswordModel createModel() {
        // Creates the model bound to this presenter.
        return new PayPasswordModel(this);
    }

}
