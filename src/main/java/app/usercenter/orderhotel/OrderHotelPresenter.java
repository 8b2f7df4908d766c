/*
 * Drives the order-detail screen: each action shows loading, asks the model's api for data, and on
 * reply hides loading and either passes the result to the view's contract or toasts the error
 * message. Loading order info and loading tips are independent requests. A successful submit shows
 * its message and then reloads the order info. The presenter holds no state beyond the model and
 * view it gets from BasePresenter.
 */
package app.usercenter.orderhotel;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_hotel_info.OrderHotelInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class OrderHotelPresenter extends BasePresenter<OrderHotelInfoActivity, OrderHotelModel, OrderHotelContract.OrderHotelActions> {
    @Override
    public OrderHotelContract.OrderHotelActions getContract() {
        // A new actions object is built per call and holds no state, so the reload inside
        // submitOrder runs through a fresh instance that reaches the same model and view.
        return new OrderHotelContract.OrderHotelActions() {

            @Override
            public void loadOrderInfo(int orderId) {
                // With no model nothing happens at all: no loading indicator, no request and no
                // callback.
                if (model != null) {
                    if(getView() != null){
                        // Loading is shown only if a view is attached now; the callbacks check the
                        // view again because they run later, after the response arrives.
                        getView().showLoading();
                    }
                    model.getContract()
                            .fetchOrderInfo(orderId, new ApiCallback<OrderAppDto>() {
                                @Override
                                public void onSuccess(OrderAppDto orderAppDto) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().showOrderInfo(orderAppDto);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // On failure the code is ignored; loading is hidden and
                                        // the server message is toasted, and the view's contract
                                        // is not told.
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void loadTips() {
                // Same pattern as loadOrderInfo: loading on, one request, loading off in either
                // outcome.
                if (model != null) {
                    if(getView() != null){
                        getView().showLoading();
                    }
                    model.getContract()
                            .fetchTips(new ApiCallback<List<String>>() {
                                @Override
                                public void onSuccess(List<String> tips) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().showTips(tips);
                                    }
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
            }

            @Override
            public void submitOrder(int orderId, String contactName, String contactPhone, long contactIDNumber, String remark) {
                if (model != null) {
                    if(getView() != null){
                        getView().showLoading();
                    }
                    model.getContract()
                            .submitOrderRequest(orderId, contactName, contactPhone, contactIDNumber, remark, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // After a successful submit the result message is shown
                                        // and the order is fetched again, which turns loading back
                                        // on and replaces the displayed order; the reload is
                                        // skipped when no view was attached at the time the submit
                                        // finished.
                                        getView().getContract().showSubmitResult(msg);
                                        getContract().loadOrderInfo(orderId);
                                    }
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
            }
        };
    }
    /**
     * The model is given this presenter so that both sides of the pair are linked.
     */
    @Override
    public OrderHotelModel createModel() {
        return new OrderHotelModel(this);
    }
}
