/*
 * Runs the two-step sign-up for RegisterFragment. register sends the form through AuthRepository,
 * and loadInitData fetches the account's initial data using the JPush registration ID. Results go
 * back through the fragment's getContract callback, and the fragment calls loadInitData itself
 * after it receives the success marker. Results are dropped whenever getView() returns null.
 */
package app.auth.register.presenter;

import cn.jpush.android.api.JPushInterface;

import com.xx.common.entity.V2InitDataAppDto;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import app.auth.register.RegisterFragment;
import app.auth.register.contract.InitDataContract;
import app.auth.register.repository.AuthRepository;

public class AuthPresenterImpl extends BasePresenter<RegisterFragment, AuthRepository, InitDataContract.AuthPresenter> {
    @Override
    public InitDataContract.AuthPresenter getContract() {
        return new InitDataContract.AuthPresenter() {
            @Override
            public void register(String name, String inviteCode, String commnuityTag) {
                if (model != null) {
                    model.getContract().registerRemote(name, inviteCode, commnuityTag, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // The returned data is ignored, and the literal success marker is sent
                            // through onError, which the fragment treats as non-null.
                            if (getView() != null) {
                                getView().getContract().onError("success");
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                // The error code is not used. The message is shown as a toast and
                                // null is passed on, so the fragment only hides its loading state.
                                ToastUtil.show(msg);
                                getView().getContract().onError(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadInitData() {
                if (model != null) {
                    // Keeps this initial value when there is no view or when the push SDK throws.
                    String linglingRegId = "";
                    try {
                        if (getView() != null) {
                            linglingRegId = JPushInterface.getRegistrationID(getView().getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // 获取推送注册 ID 失败时仍以空 ID 加载
                        model.getContract().loadInitDataRemote(linglingRegId, new ApiCallback<V2InitDataAppDto>() {
                            @Override
                            public void onSuccess(V2InitDataAppDto data) {
                                if (getView() != null) {
                                    getView().getContract().onInitData(data);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // No toast is shown here, unlike in register; null lets the
                                // fragment show its own generic error.
                                if (getView() != null) {
                                    getView().getContract().onInitData(null);
                                }
                            }
                        });
                    }
                }
            }
        };
    }

    @Override
    public AuthRepository createModel() {
        return new AuthRepository(this);
    }
}
