/*
 * Drives the check-in screen. Each contract method shows a loading indicator on the attached
 * CheckInActivity and asks CheckInModel for data. On reply it hides the indicator and either
 * passes the result to the view contract or toasts the server message. The model comes from
 * createModel, and every callback checks getView again because the screen may be gone by the time
 * the response arrives.
 */
package app.signin.checkin;

import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;
import com.xx.module.club365.check_in.CheckInActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class CheckInPresenter extends BasePresenter<CheckInActivity, CheckInModel, CheckInContract.Presenter> {

    @Override
    public CheckInContract.Presenter getContract() {
        return new CheckInContract.Presenter() {

            @Override
            public void signIn() {
                // Without a model no request is possible, so the call does nothing and no loading
                // indicator is shown.
                if (model == null) {
                    return;
                }
                // The request still goes out when no view is attached; only the UI updates are
                // skipped.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().requestSignIn(new ApiCallback<SignInAppDto>() {
                    @Override
                    public void onSuccess(SignInAppDto data) {
                        // Checked again inside the callback because the response is asynchronous.
                        // If the view is gone, the result is dropped and hideLoading is not
                        // called.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showSignInResult(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The error code is not used; only the message is shown to the user.
                            ToastUtil.show(message);
                        }
                    }

                });
            }

            @Override
            public void loadUnlockActivities() {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().requestUnlockActivities(new ApiCallback<List<ActivityUnlockAppDto>>() {
                    @Override
                    public void onSuccess(List<ActivityUnlockAppDto> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The list is handed over as received, without checks for null or
                            // empty.
                            getView().getContract().showUnlockActivities(data);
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
                        if (getView() != null) {
                            getView().hideLoading();
                            // The received text is not forwarded, because showSignText takes no
                            // argument.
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
    public CheckInModel createModel() {
        // Passes this presenter to the model as its callback owner.
        return new CheckInModel(this);
    }
}
