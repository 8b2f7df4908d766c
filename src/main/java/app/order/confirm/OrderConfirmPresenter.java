/*
 * Drives the order confirmation screen. It turns each page action into a model request, shows
 * loading before the request and hides it in both callbacks. Successful results go to the view's
 * data callback. Every action does nothing while model is null. getView() is checked again inside
 * each callback because the view may be gone by the time the response arrives. On failure the
 * message is shown as a toast, and only the card balance request also tells the view, by passing
 * null. Two arguments are rewritten before sending: the order id for the goods list and the
 * check-in code for submission.
 */
package app.order.confirm;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.shop.order_goods.OrderConfirmGoodsActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import app.notification.route.DebugLog;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmGoodsActivity, OrderModel, OrderConfirmContract.Actions> {

    @Override
    public OrderConfirmContract.Actions getContract() {
        return new OrderConfirmContract.Actions() {


            @Override
            public void trackEvent(String eventType, String param) {
                // Tracking results are only logged. The view is never touched, so a failed event
                // does not affect the screen.
                if (model != null){
                    model.getContract().trackEvent(eventType, param, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String value) {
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
            public void loadCardMoney() {
                if (model != null) {
                    // Loading is shown only when a view exists, and both callbacks hide it again
                    // under the same check.
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchCardMoney(new ApiCallback<CardMoneyAppDto>() {
                        @Override
                        public void onSuccess(CardMoneyAppDto courseBeans) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The view's data callback receives the balance only while the
                                // view is still attached. Otherwise the result is dropped.
                                getView().getContract().onCardMoney(courseBeans);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                                // Passing null after the toast lets the view tell a failed load
                                // from a pending one. The other loaders do not send anything on
                                // error.
                                getView().getContract().onCardMoney(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadAddress() {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchAddress(new ApiCallback<AddressAppDto>() {
                        @Override
                        public void onSuccess(AddressAppDto courseBeans) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().onAddress(courseBeans);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // On failure the view gets no onAddress call, so it keeps whatever
                            // address it already showed.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }


            @Override
            public void loadGoodsList(int productType, Long orderId, int userOrderId) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    // orderId 小于等于 -1 时不传
                    model.getContract().fetchGoodsList(productType, (orderId!=null&&orderId<=-1)?null:orderId, userOrderId, new ApiCallback<List<ListAppDto>>() {
                        @Override
                        public void onSuccess(List<ListAppDto> list) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().onGoodsList(list);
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
            public void submitOrder(int productType, int orderId, Long checkInCode, int overdueResult, String orderArea, boolean useBagRemark, String useBagMind, Integer mindPrice, Integer rangePrice) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    // checkInCode 为 -1 时不传
                    model.getContract().submitOrder(productType, orderId, (checkInCode!=null&&checkInCode==-1)?null:checkInCode, overdueResult, orderArea, useBagRemark, useBagMind, mindPrice, rangePrice, new ApiCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer id) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // onSubmitted is reached only on success. On error the view gets
                                // only the toast.
                                getView().getContract().onSubmitted(id);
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
     * Creates an OrderModel bound to this presenter.
     */
    @Override
    public OrderModel createModel() {
        return new OrderModel(this);
    }
}
