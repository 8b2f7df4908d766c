/*
 * Drives the account info screen. Each action checks that the model exists, shows a loading
 * indicator, and sends one request through a fresh API object from the model. When the reply
 * comes, it hides the indicator and either passes the error message to ToastUtil or hands the
 * result to the screen's view contract. The model comes from createModel, and all six static
 * accessors read back that same field. Every view access is guarded because getView() may return
 * null by the time a reply arrives.
 */
package app.account.info;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.module.user_center.account_info.AccountInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import okhttp3.MultipartBody;

public class AccountInfoPresenter extends BasePresenter<
        AccountInfoActivity,
        AccountInfoModel,
        ProfileContract.ProfileActions
        > {
    @Override
    public ProfileContract.ProfileActions getContract() {
        return new ProfileContract.ProfileActions() {


            @Override
            public void updateNickname(String nickname) {
                // The gate is the same model the request below uses. When it is null the whole
                // action is skipped, so no indicator is shown and nothing is reported to the user.
                final BaseModel gate = getNicknameGate(AccountInfoPresenter.this);
                if (gate != null) {
                    // The view is checked apart from the model: a missing view only skips the
                    // indicator, and the request is still sent.
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    getNicknameModel(AccountInfoPresenter.this).getContract().updateNickname(nickname, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String errMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(errMsg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showError(nickname);
                            }
                        }
                    });
                }
            }

            @Override
            public void uploadAvatar(MultipartBody.Part file) {
                final BaseModel gate = getAvatarGate(AccountInfoPresenter.this);
                if (gate != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    getAvatarModel(AccountInfoPresenter.this).getContract().uploadAvatar(file, new ApiCallback<ImageAppDto>() {
                        @Override
                        public void onError(int code, String errMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(errMsg);
                            }
                        }

                        @Override
                        public void onSuccess(ImageAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // A successful reply may carry no body. In that case the indicator
                                // is still hidden and the avatar is left unchanged.
                                if (data != null) {
                                    getView().getContract().showAvatar(data.getSourceUrl());
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void loadUserInfo() {
                final BaseModel gate = getUserInfoGate(AccountInfoPresenter.this);
                if (gate != null) {
                    //显示加载框
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // The callback calls getView() at reply time rather than keeping a view from
                    // the start, so the result goes to whatever view the presenter holds when the
                    // reply comes in.
                    getUserInfoModel(AccountInfoPresenter.this).getContract().fetchUserInfo(new ApiCallback<UserInfoAppDto>() {
                        @Override
                        public void onError(int code, String errMsg) {
                            if (getView() != null) {
                                //隐藏加载框
                                getView().hideLoading();
                                ToastUtil.show(errMsg);
                            }
                        }

                        // data is passed to showUserInfo without a null check, so the view must
                        // cope with a null body.
                        @Override
                        public void onSuccess(UserInfoAppDto data) {
                            if (getView() != null) {
                                //隐藏加载框
                                getView().hideLoading();
                                //网络请求返回,使用Presenter的view的子方法.
                                getView().getContract().showUserInfo(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public AccountInfoModel createModel() {
        return new AccountInfoModel(this);
    }

    /**
     * Each Gate/Model pair returns the same model field. The Gate is typed as BaseModel for the
     * null check, and the Model as AccountInfoModel so getContract() can be called, so any pair
     * would behave the same.
     */
    public static BaseModel getUserInfoGate(AccountInfoPresenter presenter) {
        return presenter.model;
    }

    public static AccountInfoModel getUserInfoModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getNicknameGate(AccountInfoPresenter presenter) {
        return presenter.model;
    }

    public static AccountInfoModel getNicknameModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getAvatarGate(AccountInfoPresenter presenter) {
        return presenter.model;
    }

    public static AccountInfoModel getAvatarModel(AccountInfoPresenter presenter) {
        return presenter.model;
    }
}
