/*
 * Drives the second check-in screen through CheckIn2Model. Sign-in and sign-text requests show a
 * loading indicator on CheckInActivity2 and clear it on reply. A successful sign-text request
 * goes to the view's showSignText, which reloads the sign-in result. Tracking calls show no
 * indicator and only log their outcome.
 */
package app.signin.checkin2;

import com.xx.common.entity.SignInAppDto;
import com.xx.module.club365.check_in2.CheckInActivity2;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class CheckIn2Presenter extends BasePresenter<CheckInActivity2, CheckIn2Model, CheckIn2Contract.Presenter> {

    @Override
    public CheckIn2Contract.Presenter getContract() {
        return new CheckIn2Contract.Presenter() {


            @Override
            public void trackEvent(String eventCode, String extralData) {
                // Tracking is skipped entirely when no model exists.
                if (model == null) {
                    return;
                }

                model.getContract().requestTrack(eventCode, extralData, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Both outcomes only write a debug log and never touch the view, so
                        // tracking results do not affect the screen.
                        DebugLog.error("埋点成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        DebugLog.error("埋点失败");
                    }

                });
            }

            @Override
            public void signIn() {
                if (model == null) {
                    return;
                }
                // Loading is shown only when a view is attached, but the request is sent either
                // way.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().requestSignIn(new ApiCallback<SignInAppDto>() {
                    @Override
                    public void onSuccess(SignInAppDto data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showSignInResult(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The failure code is ignored and the server message is toasted.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                });
            }


            @Override
            public void loadSignText() {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().requestSignText(new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The returned text itself is not used.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showSignText();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                });
            }
        };
    }

    @Override
    public CheckIn2Model createModel() {
        return new CheckIn2Model(this);
    }
}
