/*
 * Drives the login screen. Each action does nothing when model is null; otherwise it sends its
 * request through a fresh Model from model.getContract(). On reply it hides the view's loading
 * indicator and then either hands the result to the view's callback or shows a toast. Every
 * callback re-checks getView() because the reply arrives after the request was queued and the view
 * may be gone by then, and in that case the result is dropped silently.
 */
package app.login;

import cn.jpush.android.api.JPushInterface;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.module.base_server.login2.LoginActivity2;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;
import app.login.LoginContract.Presenter;

public class LoginPresenter extends BasePresenter<LoginActivity2, LoginModel, Presenter> {

    @Override
    public Presenter getContract() {
        return new Presenter() {

            @Override
            public void sendSmsCode(String phoneNumber) {
                // With no model, nothing is sent and no loading indicator is shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // On success the server's string reply is passed straight to showSmsSent. On
                    // failure the server message is shown as a toast and the view's callback is
                    // not told.
                    model.getContract().requestSmsCode(phoneNumber, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showSmsSent(response);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadInitData() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // This value stays at the empty default when the view is gone or the JPush
                    // lookup throws, and it is then sent as it is.
                    String jpushId = "";
                    try {
                        if (getView() != null) {
                            jpushId = JPushInterface.getRegistrationID(getView());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Init data is requested even when the push registration id could not be read
                        model.getContract().requestInitData(jpushId, new ApiCallback<V2InitDataAppDto>() {
                            @Override
                            public void onSuccess(V2InitDataAppDto response) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().getContract().showInitData(response);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // A failure is reported as showInitData(null), so the view's
                                    // handler must treat null as meaning the data could not be
                                    // loaded.
                                    getView().getContract().showInitData(null);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void login(String loginName, String smsCode, String userType) {
                // No showLoading call is made here, though both outcomes call hideLoading.
                if (model != null) {
                    model.getContract().requestLogin(loginName, smsCode, userType, new ApiCallback<LoginAppDto>() {
                        @Override
                        public void onSuccess(LoginAppDto response) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showLoginResult(response);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // Login failures surface only as a toast; showLoginResult is called
                            // only on success.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(errorMsg);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public LoginModel createModel() {
        return new LoginModel(this);
    }
}
