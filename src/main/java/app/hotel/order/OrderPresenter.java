/*
 * Presenter for the hotel order screen: it relays tracking events, loads the status list and
 * submits orders through the model built in createModel. Status loading and submission follow one
 * pattern. Each shows the loading indicator, then calls the repository. On either outcome, if the
 * view still exists, it hides the indicator and either delivers the data to the view's callback
 * contract or shows the error text as a toast.
 */
package app.hotel.order;

import java.util.List;

import com.xx.module.user_privilege.hotel_order.HotelOrderActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.MessageCallback;
import com.xx.common.util.ToastUtil;

public class OrderPresenter extends
        BasePresenter<HotelOrderActivity, OrderModel, OrderContract.OrderActions> {

    @Override
    public OrderModel createModel() {
        return new OrderModel(this);
    }

    @Override
    public OrderContract.OrderActions getContract() {
        return new OrderContract.OrderActions() {

            @Override
            public void track(String actionKey, String extra) {
                // A missing model drops the event. Success and failure are only written to the
                // debug log with fixed messages, so the user sees neither.
                if (model != null) {
                    model.getContract().postTrack(actionKey, extra,
                            new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    DebugLog.error("埋点成功");
                                }

                                @Override
                                public void onError(int code, String error) {
                                    DebugLog.error("埋点失败");
                                }
                            });
                }
            }

            @Override
            public void loadStatuses() {
                // With no model the request is skipped entirely and no loading indicator appears.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().fetchStatuses(
                            new ApiCallback<List<String>>() {
                                @Override
                                public void onSuccess(List<String> result) {
                                    // The view can be detached before the response returns; in
                                    // that case the statuses are dropped without touching any UI.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().onStatusesLoaded(result);
                                    }
                                }

                                @Override
                                public void onError(int code, String errorMessage) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(errorMessage);
                                    }
                                }
                            });
                }
            }

            @Override
            public void submitOrder(int roomCount, int adultCount, int childCount, int nightCount, String phone, String name, long checkIn, long checkOut, String sessionId, String roomType, String specialRequest, Long userId, String goToType) {
                // No field is checked here, so counts, phone, names and dates reach the repository
                // exactly as given.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().submitOrder(roomCount, adultCount, childCount, nightCount, phone, name, checkIn, checkOut, sessionId, roomType, specialRequest, userId, goToType,
                            new MessageCallback<Integer>() {
                                @Override
                                public void onSuccess(String orderId, Integer privilegeId) {
                                    // On success the view gets both values exactly as delivered:
                                    // the order id string and the Integer, which may be null since
                                    // it is boxed.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().onResult(orderId, privilegeId);
                                    }
                                }

                                @Override
                                public void onError(int code, String errorMessage) {
                                    // Failure hides the loader and toasts the error message;
                                    // onResult is never called, so the screen receives no result
                                    // callback.
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        ToastUtil.show(errorMessage);
                                    }
                                }
                            });
                }
            }
        };
    }
}
