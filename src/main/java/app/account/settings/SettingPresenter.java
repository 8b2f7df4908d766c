/*
 * Handles the settings screen's logout and event tracking. Logout follows the usual sequence of
 * showing loading, sending the request and hiding loading, then shows either a toast or onResult
 * with the server message. trackEvent sends its request without any loading indicator or view
 * feedback and only writes a fixed debug log line on either outcome.
 */
package app.account.settings;

import com.xx.module.user_center.setting.SettingActivity;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class SettingPresenter
        extends BasePresenter<SettingActivity,
                                        SettingModel,
                                        SettingContract.SettingActions> {

    @Override
    public SettingContract.SettingActions getContract() {
        return new SettingContract.SettingActions() {
            @Override
            public void logout() {
                // A null model skips logout entirely; a null view still lets the request go out
                // but loses the result.
                if (model != null) {
                    if (getView() != null) getView().showLoading();

                    model
                            .getContract()
                            .logout(new ApiCallback<String>() {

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
                                        getView().getContract().onResult(msg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void trackEvent(String EventName,String EventInfo) {
                // Tracking never touches the view, so there is no view check and it still runs
                // after the screen is gone.
                if (model != null) {

                    model
                            .getContract()
                            .trackEvent(EventName,EventInfo,new ApiCallback<String>() {

                                @Override
                                public void onError(int code, String msg) {
                                    // The failure's code and msg are discarded and only a fixed
                                    // string is logged; success logs at the same error level.
                                    DebugLog.error("埋点失败");
                                }

                                @Override
                                public void onSuccess(String msg) {
                                    DebugLog.error("埋点成功");
                                }
                            });
                }
            }

        };
    }

    @Override
    public SettingModel createModel() {
        // Creates the model tied to this presenter.
        return new SettingModel(this);
    }

}
