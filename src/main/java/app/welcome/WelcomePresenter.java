/*
 * Carries out the welcome screen's startup requests: bindAlias, initialize, loadLaunchScreens and
 * checkUpgrade each forward to the model when one is attached and pass the outcome back to
 * WelcomeView. initialize first reads the push registration id from JPush, using the attached view
 * as its context, and then always requests init data with that id. Failed init-data and
 * launch-screen requests report null to the view, while a failed upgrade check has its own
 * onUpgradeError callback.
 */
package app.welcome;

import cn.jpush.android.api.JPushInterface;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.LaunchScreenAppDto;
import com.xx.common.entity.UpgradeAppDto;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.hwt.welcome.WelcomeActivity;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;

import java.util.List;

public class WelcomePresenter extends BasePresenter<WelcomeActivity, WelcomeModel, WelcomeContract.WelcomeActions> {

    @Override
    public WelcomeContract.WelcomeActions getContract() {
        return new WelcomeContract.WelcomeActions() {
            @Override
            public void bindAlias(String cid, String alias){
                if(model != null){
                    // cid is passed as the model's first argument and alias as its second, and the
                    // outcome is only logged.
                    model.getContract().postBindAlias(cid, alias, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            DebugLog.error("埋点成功");
                        }
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }
                    });
                }
            }
            @Override
            public void initialize() {
                if (model != null) {
                    // Starts empty so the request below still has a value when no view is attached
                    // or JPush throws.
                    String registrationId = "";

                    try {
                        // Every view access is null-checked because the view may be detached
                        // before these calls or the later callbacks run.
                        if (getView() != null) {
                            registrationId = JPushInterface.getRegistrationID(getView());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Because it sits in finally, the init request is sent whether or not
                        // reading the registration id succeeded.
                        model.getContract().getInitData(registrationId, new ApiCallback<V2InitDataAppDto>() {
                            @Override
                            public void onSuccess(V2InitDataAppDto data) {
                                if (getView() != null) {
                                    getView().getContract().onInitData(data);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (getView() != null) {
                                    // A failure is reported as null data, so onInitData must
                                    // handle null.
                                    getView().getContract().onInitData(null);
                                }
                            }
                        });
                    }
                }

            }

            @Override
            public void loadLaunchScreens(String phoneType, Integer deviceType) {
                if (model != null) {
                    model.getContract().getLaunchScreens(phoneType, deviceType, new ApiCallback<KeyValueAppDto<String, List<LaunchScreenAppDto>>>() {
                        @Override
                        public void onSuccess(KeyValueAppDto<String, List<LaunchScreenAppDto>> data) {
                            if (getView() != null) {
                                getView().getContract().onLaunchScreens(data);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                // Errors reach the view as null, the same signal used for failed
                                // init data.
                                getView().getContract().onLaunchScreens(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void checkUpgrade() {
                if (model != null) {
                    // Unlike the other requests, failures go to a dedicated onUpgradeError rather
                    // than passing null.
                    model.getContract().getUpgrade(new ApiCallback<UpgradeAppDto>() {
                        @Override
                        public void onSuccess(UpgradeAppDto data) {
                            if (getView() != null) {
                                getView().getContract().onUpgrade(data);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().getContract().onUpgradeError();
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public WelcomeModel createModel() {
        // Creates a new model tied to this presenter each time it is called.
        return new WelcomeModel(this);
    }
}
