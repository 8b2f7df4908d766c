/*
 * The registration presenter of AuthActivity2: register sends the form and, once it is accepted,
 * loads the init data that picks the next screen; a refused form shows the server's message.
 * Loading shows between the request and its answer; answers for a closed screen are dropped.
 */
package shared.core.server.base.auth;

import cn.jpush.android.api.JPushInterface;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import com.xx.module.base_server.auth2.AuthActivity2;

import app.auth.register.contract.InitDataContract;

/**
 * Takes its model from createModel; if model is null, every action returns before showing loading.
 */
public class ShopView extends BasePresenter<AuthActivity2, AuthModel, InitDataContract.AuthPresenter> {

    @Override
    public InitDataContract.AuthPresenter getContract() {
        return new InitDataContract.AuthPresenter() {
            @Override
            public void register(String name, String inviteCode, String commnuityTag) {
                if (model == null) {
                    return;
                }
                // showLoading is called here, but hideLoading only runs in register's error branch
                // or when loadInitData answers, so one indicator covers both requests.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().registerRemote(name, inviteCode, commnuityTag, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A successful registration goes straight on to loadInitData, which
                        // repeats the model and view checks before it sends its own request.
                        loadInitData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(msg);
                        }
                    }
                });
            }

            @Override
            public void loadInitData() {
                if (model == null) {
                    return;
                }
                // The token stays empty if the screen is gone or if the JPush lookup throws; the
                // exception is printed and the request is still sent.
                String deviceToken = "";
                try {
                    if (getView() != null) {
                        // The activity itself is passed as the Context for the registration-id
                        // lookup.
                        deviceToken = JPushInterface.getRegistrationID(getView());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                model.getContract().loadInitDataRemote(deviceToken, new ApiCallback<V2InitDataAppDto>() {
                    @Override
                    public void onSuccess(V2InitDataAppDto data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The view's contract receives the init data only while the screen
                            // still exists.
                            getView().getContract().onInitData(data);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // On failure the view is told with null, so the screen decides what
                            // happens next in the same place as on success.
                            getView().getContract().onInitData(null);
                        }
                    }
                });
            }
        };
    }

    @Override
    public AuthModel createModel() {
        // A new model is created for each presenter and bound to it through the constructor.
        return new AuthModel(this);
    }
}
