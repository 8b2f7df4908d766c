/*
 * Handles the password change screen. changePassword checks that the model exists, shows a loading
 * indicator and sends both passwords through a fresh API object. On reply it hides the indicator
 * and either passes the error message to ToastUtil or hands the returned string to the view
 * contract. Both static accessors return the model field created by createModel.
 */
package app.account.password;

import com.xx.module.user_center.password.EditPasswdActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class EditPasswordPresenter extends BasePresenter<
        EditPasswdActivity,
        PasswordModel,
        PasswordContract.PasswordActions
        > {
    @Override
    public PasswordContract.PasswordActions getContract() {
        return new PasswordContract.PasswordActions() {


            @Override
            public void changePassword(String oldPassword, String newPassword) {
                // When the model is null the action does nothing at all, not even show the
                // indicator.
                final BaseModel gate = getPasswordGate(EditPasswordPresenter.this);
                if (gate != null) {
                    //显示加载框
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // Both passwords are forwarded unchanged, with no empty, length or equality
                    // check here, so any validation must happen before this action is called.
                    getPasswordModel(EditPasswordPresenter.this).getContract().changePassword(oldPassword, newPassword, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String errMsg) {
                            if (getView() != null) {
                                //隐藏加载框
                                getView().hideLoading();
                                ToastUtil.show(errMsg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                //隐藏加载框
                                getView().hideLoading();
                                //网络请求返回,使用Presenter的view的子方法.
                                getView().getContract().showError(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public PasswordModel createModel() {
        return new PasswordModel(this);
    }

    public static BaseModel getPasswordGate(EditPasswordPresenter presenter) {
        return presenter.model;
    }

    public static PasswordModel getPasswordModel(EditPasswordPresenter presenter) {
        return presenter.model;
    }
}
