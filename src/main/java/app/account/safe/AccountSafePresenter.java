/*
 * Runs the four actions of the account security screen, which all follow one pattern. Each checks
 * that the model exists, shows a loading indicator and sends one request through a fresh API
 * object, then hides the indicator and either passes the error message to ToastUtil or updates the
 * view contract. On success the view is updated from the argument the action was called with, and
 * the returned data is ignored. All eight static accessors return the same model field created by
 * createModel.
 */
package app.account.safe;

import com.xx.module.user_center.account_safe.AccountActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class AccountSafePresenter extends BasePresenter<
        AccountActivity,
        AccountSafeModel,
        AccountSafeContract.AccountSafeActions
        > {
    @Override
    public AccountSafeContract.AccountSafeActions getContract() {
        return new AccountSafeContract.AccountSafeActions() {
            @Override
            public void verifyCode(String code) {
                // A null model skips the request entirely and the user gets no feedback.
                final BaseModel gate = getVerifyGate(AccountSafePresenter.this);
                if (gate != null) {
                    // Loading is shown only if a view is attached, but the request below is sent
                    // either way.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // A new API object with no fields is built for each request, so actions
                    // running at the same time share nothing through it.
                    getVerifyModel(AccountSafePresenter.this)
                            .getContract()
                            .verifyCode(code, new ApiCallback<String>() {
                                @Override
                                public void onError(int errorCode, String message) {
                                    // Only the message is shown; errorCode is not read.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(message);
                                    }
                                }

                                @Override
                                public void onSuccess(String data) {
                                    // getView() is read again at reply time, so if the view was
                                    // detached in the meantime the update is skipped.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().showPhone(code);
                                    }
                                }
                            });
                }
            }

            @Override
            public void updateSwitch(boolean isOn) {
                final BaseModel gate = getSwitchGate(AccountSafePresenter.this);
                if (gate != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    getSwitchModel(AccountSafePresenter.this)
                            .getContract()
                            .updateSwitch(isOn, new ApiCallback<String>() {
                                @Override
                                public void onError(int errorCode, String message) {
                                    // Hiding the indicator on the error path too keeps it from
                                    // staying on screen after a failed request.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(message);
                                    }
                                }

                                @Override
                                public void onSuccess(String data) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // showSwitch gets the isOn value that was requested, so
                                        // the view takes the new state only after the server
                                        // accepts it. On error the view is left as it was.
                                        getView().getContract().showSwitch(isOn);
                                    }
                                }
                            });
                }

            }

            @Override
            public void updateTimeout(int timeout) {
                final BaseModel gate = getTimeoutGate(AccountSafePresenter.this);
                if (gate != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    getTimeoutModel(AccountSafePresenter.this).getContract()
                            .updateTimeout(timeout, new ApiCallback<String>() {
                                @Override
                                public void onError(int errorCode, String message) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(message);
                                    }
                                }

                                @Override
                                public void onSuccess(String data) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().showTimeout(timeout);
                                    }
                                }
                            });
                }
            }

            @Override
            public void sendCode(String phone) {
                final BaseModel gate = getSendCodeGate(AccountSafePresenter.this);
                if (gate != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    getSendCodeModel(AccountSafePresenter.this)
                            .getContract()
                            .sendCode(phone, new ApiCallback<String>() {
                                @Override
                                public void onError(int errorCode, String message) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(message);
                                    }
                                }

                                @Override
                                public void onSuccess(String data) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().showEmail(phone);
                                    }
                                }
                            });
                }
            }
        };
    }

    @Override
    public AccountSafeModel createModel() {
        return new AccountSafeModel(this);
    }

    /**
     * Each Gate accessor returns the model as BaseModel for the null check, and each Model
     * accessor returns the same field as AccountSafeModel so getContract() can be called, so which
     * pair an action uses makes no difference.
     */
    public static BaseModel getSendCodeGate(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static AccountSafeModel getSendCodeModel(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getTimeoutGate(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static AccountSafeModel getTimeoutModel(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getVerifyGate(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static AccountSafeModel getVerifyModel(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getSwitchGate(AccountSafePresenter presenter) {
        return presenter.model;
    }

    public static AccountSafeModel getSwitchModel(AccountSafePresenter presenter) {
        return presenter.model;
    }
}
