/*
 * Drives the restaurant info screen. Each proxy method checks that a model exists, shows the
 * view's loading state and sends the request through a freshly created model contract. Its
 * callback then hides loading and either toasts the error message or passes the result to the view
 * contract. Every callback checks getView() first, so a response that arrives after the view is
 * gone is dropped. Tracking calls skip the loading state and only log the outcome.
 */
package app.restaurant.info;

import com.xx.common.entity.RestaurantInfoAppDto;
import com.xx.module.user_privilege.restaurant_info.RestaurantInfoActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class RestaurantInfoPresenter extends BasePresenter<RestaurantInfoActivity, RestaurantInfoModel, RestaurantInfoContract.RestaurantInfoPresenterContract> {
    @Override
    public RestaurantInfoModel createModel() {
        return new RestaurantInfoModel(this);
    }

    @Override
    public RestaurantInfoContract.RestaurantInfoPresenterContract getContract() {
        // These methods read the inherited model field and getView() each time they run, not when
        // the proxy is built.
        return new RestaurantInfoContract.RestaurantInfoPresenterContract() {
            @Override
            public void loadRestaurantInfo(int id) {
                // With no model, the request is skipped entirely and no loading indicator is
                // shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().loadRestaurantInfo(id, new ApiCallback<RestaurantInfoAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            // Loading is hidden on both outcomes, so the indicator shown before
                            // the request does not stay up, and the server message goes to a
                            // toast.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(RestaurantInfoAppDto info) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().onInfoLoaded(info);
                            }
                        }
                    });
                }
            }

            @Override
            public void updateRestaurantInfo(int id, String name, String coverImgUrl, String shortName, long mainId, int businessStatus, String address, boolean protocolStatus) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().updateRestaurantInfo(id, name, coverImgUrl, shortName, mainId, businessStatus, address, protocolStatus, new ApiCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer status) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().onUpdateSuccess(status);
                            }
                        }
                    });
                }
            }

            @Override
            public void trackEvent(String trackEventId, String params) {
                if (model != null) {
                    // Tracking shows no loading state, and both outcomes only write a fixed log
                    // line without reaching the view.
                    model.getContract().sendTrackEvent(trackEventId, params, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String trackEventId) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }
        };
    }
}
