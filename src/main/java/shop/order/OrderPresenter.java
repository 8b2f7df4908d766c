/*
 * Runs the cart order-confirmation actions for OrderConfirmCarActivity. Each action first requires
 * a model, then starts one request through a newly created API object and delivers the result to
 * the activity's view contract. Loads that feed the screen show the loading indicator before the
 * request and hide it on success or failure; freight and tracking calls run without it. Every
 * callback checks getView() again, so a reply that arrives after the activity is gone is dropped.
 */
package shop.order;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.shop.order_car.OrderConfirmCarActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import app.notification.route.DebugLog;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderConfirmCarActivity, OrderModel, OrderContract.OrderActions> {

    @Override
    public OrderModel createModel() {
        return new OrderModel(this);
    }

    @Override
    public OrderContract.OrderActions getContract() {
        return new OrderContract.OrderActions() {

            @Override
            public void loadCardMoney() {
                // Without a model nothing is requested and no loading indicator is shown, so no
                // later hide call is needed.
                if (model == null) {
                    return;
                }
                // If the view is already gone the request is still sent, but no indicator is shown
                // and the callback later finds no view.
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchCardMoney(new ApiCallback<CardMoneyAppDto>() {
                    @Override
                    public void onSuccess(CardMoneyAppDto object) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showCardMoney(object);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // On failure showCardMoney is still called, with null, next to the
                            // toast. The coupon and address loads only hide the indicator and show
                            // the toast.
                            getView().getContract().showCardMoney(null);
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadCoupons(String carIds) {
                // The car id string is forwarded unchanged, and the coupon list that comes back
                // goes to showCoupons without filtering.
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchCoupons(carIds, new ApiCallback<List<ListAppDto>>() {
                    @Override
                    public void onSuccess(List<ListAppDto> dtoList) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showCoupons(dtoList);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadAddress() {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchAddress(new ApiCallback<AddressAppDto>() {
                    @Override
                    public void onSuccess(AddressAppDto addressDto) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showAddress(addressDto);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadFreight(int command, int position, int goodsId) {
                if (model == null) {
                    return;
                }
                // No loading indicator is used here. The position is captured by the callback, so
                // a reply for row 2 updates row 2 even when replies arrive out of order.
                model.getContract().fetchFreight(command, goodsId, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer freghtPrice) {
                        if (getView() != null) {
                            getView().getContract().showFreight(position, freghtPrice);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void submitOrder(int addressId, String carIds, String remark, boolean isCardMoing, String password, Integer couponId, Integer siUserId) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                // Arguments go to the model unchanged. On success the new order id reaches
                // showOrderResult; on failure only the indicator is hidden and the message is
                // shown as a toast.
                model.getContract().submitOrder(addressId, carIds, remark, isCardMoing, password, couponId, siUserId, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer object) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showOrderResult(object);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void trackEvent(String name, String json) {
                if (model == null) {
                    return;
                }
                // Tracking results go only to the debug log and never touch the screen or the
                // loading indicator.
                model.getContract().trackEvent(name, json, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        DebugLog.error("埋点成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        DebugLog.error("埋点失败");
                    }
                });

            }

        };
    }

}
